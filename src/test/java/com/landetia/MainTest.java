/*
 * Runs the tool twice against a local server, then logs in as the new role to check that it owns
 * the new database.
 */
package com.landetia;

import static org.junit.Assert.assertEquals;

import java.sql.DriverManager;
import java.sql.ResultSet;
import org.junit.Test;

public class MainTest
{
  @Test
  public void createsRoleAndOwnedDatabaseOnceThenFindsThem() throws Exception
  {
    String name = "T" + System.currentTimeMillis();
    // The apostrophe in the password exercises literal escaping, and the timestamp keeps the names
    // unused on each run.
    String[] args = {"jdbc:postgresql://localhost/postgres?user=postgres&password=postgres", name, "it's", name + "db"};
    Main.main(args);
    // The second run must find both objects rather than fail creating them again.
    Main.main(args);
    ResultSet owner = DriverManager.getConnection("jdbc:postgresql://localhost/" + name + "db", name, "it's")
        .createStatement().executeQuery("SELECT pg_get_userbyid(datdba) FROM pg_database WHERE datname = current_database()");
    owner.next();
    assertEquals(name, owner.getString(1));
  }
}
