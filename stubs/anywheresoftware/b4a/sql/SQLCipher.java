// Stand-in for the B4A SQLCipher library: an encrypted database opened with its password, handed on
// to sqlite-jdbc's SQLCipher-compatible encryption. A wrong password fails on open.
package anywheresoftware.b4a.sql;

import java.sql.SQLException;
import org.sqlite.mc.SQLiteMCSqlCipherConfig;

public class SQLCipher extends SQL {
	public void Initialize(String dir, String fileName, boolean createIfNecessary, String password, String postKeyAction) throws SQLException {
		Close();
		connection = SQLiteMCSqlCipherConfig.getV4Defaults().withKey(password).build().createConnection(url(dir, fileName, createIfNecessary));
	}
}
