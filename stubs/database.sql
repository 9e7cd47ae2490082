-- The stand-in emulator's tables in their plainest form, and a small sample hotel.
DROP TABLE IF EXISTS users, permissions, emulator_texts, items, bots, users_pets;
CREATE TABLE users (id INT PRIMARY KEY, username VARCHAR(32) NOT NULL);
CREATE TABLE permissions (id INT PRIMARY KEY);
CREATE TABLE emulator_texts (`key` VARCHAR(64) PRIMARY KEY, `value` VARCHAR(512) NOT NULL);
CREATE TABLE items (id INT PRIMARY KEY, user_id INT NOT NULL, room_id INT NOT NULL, name VARCHAR(32) NOT NULL);
CREATE TABLE bots LIKE items;
CREATE TABLE users_pets LIKE items;
INSERT INTO users VALUES (1, 'alice'), (2, 'bob'), (3, 'carol');
INSERT INTO items VALUES (1, 1, 0, 'chair'), (2, 1, 0, 'table'), (3, 1, 7, 'lamp');
INSERT INTO bots VALUES (1, 1, 0, 'Frank'), (2, 1, 7, 'Sam');
INSERT INTO users_pets VALUES (1, 1, 0, 'Rex'), (2, 1, 0, 'Tom');
