// Stand-in for the emulator's database.
package com.eu.habbo.database;

import org.mariadb.jdbc.MariaDbDataSource;

import javax.sql.DataSource;
import java.sql.SQLException;

public class Database {
    private final MariaDbDataSource dataSource;

    public Database(String url) throws SQLException {
        this.dataSource = new MariaDbDataSource(url);
    }

    public DataSource getDataSource() {
        return this.dataSource;
    }
}
