// Stand-in for the B4A StringUtils library: Base64 and SaveCSV.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Base64;

public class StringUtils {
	public String EncodeBase64(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}

	public byte[] DecodeBase64(String text) {
		return Base64.getMimeDecoder().decode(text);
	}

	/** Writes each String[] of the list as a line; a field holding the separator, a quote or a line break is quoted. */
	public void SaveCSV(String dir, String fileName, char separator, List table) throws java.io.IOException {
		String sep = String.valueOf(separator);
		try (Writer w = new OutputStreamWriter(File.OpenOutput(dir, fileName, false).getObject(), "UTF-8")) {
			for (int i = 0; i < table.getSize(); i++) {
				String[] row = (String[]) table.Get(i);
				StringBuilder line = new StringBuilder();
				for (int c = 0; c < row.length; c++) {
					String field = row[c];
					if (field.contains(sep) || field.contains("\"") || field.contains("\n") || field.contains("\r"))
						field = "\"" + field.replace("\"", "\"\"") + "\"";
					line.append(c > 0 ? sep : "").append(field);
				}
				w.write(line.append("\n").toString());
			}
		}
	}
}
