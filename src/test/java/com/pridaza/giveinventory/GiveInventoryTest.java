/*
 * Runs the stub emulator end to end against a local MariaDB database, reseeded from
 * stubs/database.sql before each run. Chat lines go in through standard input as "user: message",
 * and everything the emulator and plugin print is captured from standard output. Each test then
 * checks the printed messages and which user owns each row of items, bots and users_pets.
 */
package com.pridaza.giveinventory;

import com.eu.habbo.Emulator;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GiveInventoryTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own empty buffer.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Before
    public void capture() {
        // Autoflush is on, so each println reaches the buffer before run reads it.
        System.setOut(new PrintStream(this.out, true));
    }

    private String run(String... lines) throws Exception {
        // Reseeds the database on every run, so the owner checks always start from the same rows.
        query(new String(Files.readAllBytes(Paths.get("stubs/database.sql"))));
        // Each argument becomes one chat line. The emulator reads until the input ends and then
        // disables plugins, so the plugin's stop message is the last output.
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        Emulator.main(new String[0]);
        return this.out.toString();
    }

    private static String query(String sql) throws Exception {
        try (Connection connection = DriverManager.getConnection("jdbc:mariadb://localhost/habbo?user=habbo&password=habbo&allowMultiQueries=true"); Statement statement = connection.createStatement()) {
            // Returns the first column of the first row. It gives null when the SQL yields no
            // result set or no rows. allowMultiQueries lets the whole seed file run in one
            // execute.
            return statement.execute(sql) && statement.getResultSet().next() ? statement.getResultSet().getString(1) : null;
        }
    }

    private static String owners(String table) throws Exception {
        // Lists row owners in id order, joined by commas. For example, "2,2,1" means the first two
        // rows belong to user 2 and the third to user 1.
        return query("SELECT GROUP_CONCAT(user_id ORDER BY id) FROM " + table);
    }

    @Test
    public void loadsThroughPluginJsonAndPreparesTheDatabase() throws Exception {
        String out = run();
        assertTrue(out.startsWith("[GiveInventory] Started"));
        assertTrue(out.trim().endsWith("[GiveInventory] Stopped Give Inventory Command Plugin!"));
        // The plugin must widen emulator_texts.value to 4096 characters on load.
        assertEquals("4096", query("SELECT CHARACTER_MAXIMUM_LENGTH FROM information_schema.COLUMNS WHERE TABLE_NAME = 'emulator_texts' AND COLUMN_NAME = 'value'"));
        // Each column's name, type and default are joined, so this passes only if permissions
        // holds exactly these three enum columns, in this order.
        assertEquals("cmd_give_inventoryenum('0','1')'0',cmd_give_botsenum('0','1')'0',cmd_give_petsenum('0','1')'0'",
                query("SELECT GROUP_CONCAT(COLUMN_NAME, COLUMN_TYPE, COLUMN_DEFAULT) FROM information_schema.COLUMNS WHERE TABLE_NAME = 'permissions'"));
    }

    @Test
    public void giveInventoryMovesItemsToAnOnlineUser() throws Exception {
        // Bob speaks first so that he is loaded and online when alice gives to him.
        String out = run("bob: hi", "alice: :giveinventory bob");
        // (?s) lets .* cross line breaks. Item ids are matched by \d because the item set has no
        // fixed order.
        assertTrue(out.matches("(?s).*\\[to bob] AddHabboItemComposer\\(\\{HabboItem \\d of user 2, HabboItem \\d of user 2}.*"));
        assertTrue(out.contains("[to alice] RemoveHabboItemComposer(1)") && out.contains("[to alice] RemoveHabboItemComposer(2)"));
        assertTrue(out.contains("[whisper to alice] Successfully given inventory to bob"));
        assertEquals("2,2,1", owners("items"));
    }

    @Test
    public void giveBotsMovesBotsToAnOfflineUser() throws Exception {
        // Carol never speaks, so she is offline. Alice's emptied bot list is sent back to her as
        // {}.
        assertTrue(run("alice: :givebots carol").contains("[to alice] InventoryBotsComposer({})\n[whisper to alice] Successfully given bots to carol"));
        assertEquals("3,1", owners("bots"));
    }

    @Test
    public void givePetsMovesPets() throws Exception {
        String out = run("bob: hi", "alice: :givepets bob");
        // Pets reach bob in the order 2, then 1.
        assertTrue(out.contains("[to bob] AddPetComposer(Pet 2 of user 2)\n[to bob] AddPetComposer(Pet 1 of user 2)"));
        assertTrue(out.contains("[whisper to alice] Successfully given pets to bob"));
        assertEquals("2,2", owners("users_pets"));
    }

    @Test
    public void mainPrintsItsNotice() {
        GiveInventory.main(new String[0]);
        assertEquals("Don't run this seperately", this.out.toString().trim());
    }

    @Test
    public void unknownOrMissingUsersMoveNothing() throws Exception {
        String out = run("alice: :giveinventory dave", "alice: :givebots dave", "alice: :givepets dave",
                "alice: :giveinventory bob carol", "alice: :givebots bob carol", "alice: :givepets bob carol", "alice: :givepets");
        // The -1 limit keeps trailing empty parts, so length - 1 counts each "Could not find dave"
        // whisper. One is expected for each of the three commands.
        assertEquals(3, out.split("\\[whisper to alice] Could not find dave\n", -1).length - 1);
        // Commands with two names or no name are echoed as ordinary chat.
        assertTrue(out.contains("[chat] alice: :giveinventory bob carol\n[chat] alice: :givebots bob carol\n[chat] alice: :givepets bob carol\n[chat] alice: :givepets\n"));
        // Every table keeps its seeded owners.
        assertEquals("1,1,1 1,1 1,1", owners("items") + " " + owners("bots") + " " + owners("users_pets"));
    }
}
