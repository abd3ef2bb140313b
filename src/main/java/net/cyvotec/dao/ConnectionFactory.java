/*
 * Reads db.properties from the classpath once, when the class initializes, and loads the driver
 * class it names so that DriverManager can find it; getConnection then builds each connection from
 * the url, user and password keys.
 */
package net.cyvotec.dao;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

//opens connections to the database that db.properties names
public class ConnectionFactory {
	/**
	 * Created eagerly during class initialization, so any failure in the constructor surfaces as
	 * an ExceptionInInitializerError on the first use of the class.
	 */
	private static final ConnectionFactory instance = new ConnectionFactory();
	private final Properties settings = new Properties();

	private ConnectionFactory() {
		try (InputStream in = ConnectionFactory.class.getResourceAsStream("/db.properties")) {
			settings.load(in);
			Class.forName(settings.getProperty("driver"));
		}
		catch (IOException | ClassNotFoundException e) { throw new IllegalStateException(e); }
	}
	public static ConnectionFactory getInstance() {
		return instance;
	}
	//a new connection on each call; the caller closes it
	public Connection getConnection() throws SQLException {
		return DriverManager.getConnection(settings.getProperty("url"), settings.getProperty("user"), settings.getProperty("password"));
	}
}
