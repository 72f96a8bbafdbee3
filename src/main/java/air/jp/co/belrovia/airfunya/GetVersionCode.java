/*
 * Prints the fixed version string "3.2.2" to standard output and ignores any arguments.
 */
package air.jp.co.belrovia.airfunya;

public class GetVersionCode {

	public static void main(String[] args) {
		System.out.println("3.2.2");
	}
}
