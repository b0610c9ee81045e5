// Stand-in for the B4A SQL library. It hands the work on to sqlite-jdbc (io.github.willena); each
// query's rows are read into an Android MatrixCursor, which CursorWrapper reads.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.MatrixCursor;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class SQL {
	protected Connection connection;

	public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
		public int getRowCount() {
			return getObject().getCount();
		}

		public int getColumnCount() {
			return getObject().getColumnCount();
		}

		public void setPosition(int position) {
			getObject().moveToPosition(position);
		}

		public String GetColumnName(int index) {
			return getObject().getColumnName(index);
		}

		public int GetInt(String column) {
			return getObject().getInt(getObject().getColumnIndexOrThrow(column));
		}

		public String GetString(String column) {
			return GetString2(getObject().getColumnIndexOrThrow(column));
		}

		public String GetString2(int index) {
			return getObject().getString(index);
		}

		public byte[] GetBlob(String column) {
			return GetBlob2(getObject().getColumnIndexOrThrow(column));
		}

		public byte[] GetBlob2(int index) {
			return getObject().getBlob(index);
		}

		public void Close() {
			getObject().close();
		}
	}

	/** Rows read one after the other with NextRow. */
	public static class ResultSetWrapper extends CursorWrapper {
		public boolean NextRow() {
			return getObject().moveToNext();
		}
	}

	protected static String url(String dir, String fileName, boolean createIfNecessary) throws SQLException {
		java.io.File f = new java.io.File(dir, fileName);
		if (!createIfNecessary && !f.exists())
			throw new SQLException("Database file not found: " + f);
		return "jdbc:sqlite:" + f;
	}

	public void Initialize(String dir, String fileName, boolean createIfNecessary) throws SQLException {
		Close();
		connection = new org.sqlite.SQLiteConfig().createConnection(url(dir, fileName, createIfNecessary));
	}

	public void Close() throws SQLException {
		if (connection != null)
			connection.close();
		connection = null;
	}

	private PreparedStatement prepare(String query, Object[] args) throws SQLException {
		PreparedStatement st = connection.prepareStatement(query);
		for (int i = 0; args != null && i < args.length; i++)
			st.setObject(i + 1, args[i]);
		return st;
	}

	public void ExecNonQuery(String query) throws SQLException {
		ExecNonQuery2(query, null);
	}

	public void ExecNonQuery2(String query, List args) throws SQLException {
		try (PreparedStatement st = prepare(query, args == null ? null : args.getObject().toArray())) {
			st.execute();
		}
	}

	public Cursor ExecQuery(String query) throws SQLException {
		return ExecQuery2(query, null);
	}

	public Cursor ExecQuery2(String query, String[] args) throws SQLException {
		try (PreparedStatement st = prepare(query, args); ResultSet rs = st.executeQuery()) {
			int n = rs.getMetaData().getColumnCount();
			String[] names = new String[n];
			for (int i = 0; i < n; i++)
				names[i] = rs.getMetaData().getColumnName(i + 1);
			// All rows are read into this in-memory cursor before the statement and result set
			// close, so a large result is held whole. B4A's SQL instead returns Android's SQLite
			// cursor, which loads rows into its window as the position moves.
			MatrixCursor c = new MatrixCursor(names);
			while (rs.next()) {
				Object[] row = new Object[n];
				for (int i = 0; i < n; i++)
					row[i] = rs.getObject(i + 1);
				c.addRow(row);
			}
			return c;
		}
	}

	/** The first column of the first row, or null when there is no row. */
	public String ExecQuerySingleResult2(String query, String[] args) throws SQLException {
		Cursor c = ExecQuery2(query, args);
		try {
			return c.moveToFirst() ? c.getString(0) : null;
		} finally {
			c.close();
		}
	}
}
