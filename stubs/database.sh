#!/usr/bin/env bash
# Installs and starts MariaDB and makes the stand-in's database: habbo, its user habbo, and the sample hotel.
set -e
if ! command -v mariadbd > /dev/null; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
service mariadb start
mariadb -e "CREATE DATABASE IF NOT EXISTS habbo; CREATE USER IF NOT EXISTS habbo@localhost IDENTIFIED BY 'habbo'; GRANT ALL ON habbo.* TO habbo@localhost"
mariadb habbo < "$(dirname "$0")/database.sql"
