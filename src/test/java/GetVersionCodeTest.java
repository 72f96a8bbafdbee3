/*
 * Redirects standard output while GetVersionCode.main runs with no arguments, then checks that it
 * printed exactly 3.2.2 and a line separator.
 */
import static org.junit.Assert.assertEquals;

import air.jp.co.belrovia.airfunya.GetVersionCode;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class GetVersionCodeTest {
	@Test
	public void printsItsVersion() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			GetVersionCode.main(new String[0]);
		} finally {
			// Restoring in finally keeps later tests printing normally even when main throws.
			System.setOut(out);
		}
		assertEquals("3.2.2" + System.lineSeparator(), printed.toString());
	}
}
