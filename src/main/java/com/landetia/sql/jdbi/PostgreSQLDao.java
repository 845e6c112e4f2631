/*
 * Checks whether a PostgreSQL role or database exists and creates either one through JDBI SQL
 * objects; callers pair each existence query with its create statement, since PostgreSQL rejects
 * creating a duplicate.
 */
package com.landetia.sql.jdbi;

import org.skife.jdbi.v2.sqlobject.Bind;
import org.skife.jdbi.v2.sqlobject.SqlQuery;
import org.skife.jdbi.v2.sqlobject.SqlUpdate;
import org.skife.jdbi.v2.sqlobject.customizers.Define;
import org.skife.jdbi.v2.sqlobject.stringtemplate.UseStringTemplate3StatementLocator;

/**
 * Lets the angle-bracket fields below be filled in as StringTemplate 3 text.
 */
@UseStringTemplate3StatementLocator
public interface PostgreSQLDao
{
  @SqlQuery("SELECT 1 FROM pg_roles WHERE rolname = :name")
  Boolean roleExists(@Bind("name") String name);

  /**
   * Role names and passwords are pasted into the text with Define, because PostgreSQL cannot bind
   * parameters in DDL.
   */
  @SqlUpdate("CREATE ROLE <name> WITH NOSUPERUSER NOCREATEDB NOCREATEROLE INHERIT LOGIN PASSWORD '<password>' VALID UNTIL 'infinity'")
  void createRole(@Define("name") String name, @Define("password") String password);

  @SqlQuery("SELECT 1 FROM pg_database WHERE datname = :name")
  Boolean databaseExists(@Bind("name") String name);

  /**
   * Cloning template0 allows the UTF-8 encoding to differ from template1's.
   */
  @SqlUpdate("CREATE DATABASE <name> WITH OWNER <owner> ENCODING 'UTF-8' TEMPLATE template0")
  void createDatabase(@Define("name") String name, @Define("owner") String owner);
}
