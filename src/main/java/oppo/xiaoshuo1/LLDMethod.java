/*
 * Downloads one web page and pulls a single value out of it with a regular expression's first
 * capture group.
 */
package oppo.xiaoshuo1;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LLDMethod {
	// Reads the page at url as UTF-8 and returns the first group of regex's first match, or null
	public static String getBlogNetData(String url, String regex) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		StringBuilder page = new StringBuilder();
		// An HTTP error status makes getInputStream throw, so the IOException reaches the caller
		// and disconnect still runs.
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"))) {
			String line;
			while ((line = reader.readLine()) != null)
				page.append(line).append('\n');
		} finally {
			conn.disconnect();
		}
		Matcher matcher = Pattern.compile(regex).matcher(page);
		// regex needs at least one capturing group, or group(1) throws IndexOutOfBoundsException.
		return matcher.find() ? matcher.group(1) : null;
	}
}
