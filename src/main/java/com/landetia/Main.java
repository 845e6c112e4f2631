/*
 * Creates a PostgreSQL role and a database if either is missing, connecting through the JDBC URL
 * given first. A null lookup result is taken to mean absent. Names are escaped as identifiers and
 * the password as a literal before reaching the DAO, so a second run only reports "already there".
 */
package com.landetia;

import com.landetia.sql.jdbi.PostgreSQLDao;
import java.sql.SQLException;
import org.postgresql.core.Utils;
import org.skife.jdbi.v2.DBI;

public class Main
{
  public static void main(String[] args) throws SQLException
  {
    if (args.length < 4)
    {
      System.err.println("usage: Main <jdbc-url> <role> <password> <database>");
      System.exit(1);
    }
    PostgreSQLDao dao = new DBI(args[0]).onDemand(PostgreSQLDao.class);
    boolean newRole = dao.roleExists(args[1]) == null;
    if (newRole)
    {
      dao.createRole(Utils.escapeIdentifier(null, args[1]).toString(), Utils.escapeLiteral(null, args[2], true).toString());
    }
    System.out.println("role " + args[1] + (newRole ? " created" : " already there"));
    boolean newDatabase = dao.databaseExists(args[3]) == null;
    if (newDatabase)
    {
      // The role is named as owner here, so it must already exist, which the role step above
      // guarantees.
      dao.createDatabase(Utils.escapeIdentifier(null, args[3]).toString(), Utils.escapeIdentifier(null, args[1]).toString());
    }
    System.out.println("database " + args[3] + (newDatabase ? " created" : " already there"));
  }
}
