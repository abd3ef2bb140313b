#!/usr/bin/env bash
# Installs and starts MariaDB, creates the database and user that db.properties names and loads the schema.
# Running it again is harmless.
set -e
cd "$(dirname "$0")/.."
settings=src/main/resources/db.properties
setting() { sed -n "s/^$1=//p" $settings; }
database=$(setting url | sed 's|.*/||; s|?.*||')
user=$(setting user)
password=$(setting password)
if ! command -v mariadbd >/dev/null; then
	apt-get update
	DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
mariadb-admin ping >/dev/null 2>&1 || service mariadb start
mariadb -u root <<SQL
CREATE DATABASE IF NOT EXISTS $database;
CREATE USER IF NOT EXISTS '$user'@'localhost' IDENTIFIED BY '$password';
GRANT ALL ON $database.* TO '$user'@'localhost';
SQL
mariadb -u root $database < src/main/resources/schema.sql
