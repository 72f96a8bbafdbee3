import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Example host: does the AIR runtime's part under Robolectric, since no registry serves the runtime.
 *
 * mvn -q test -Dtest=AirHost -Dextension=&lt;FREExtension class&gt; -Dcalls="&lt;Name&gt; &lt;arg&gt; ...; &lt;Name&gt; ..."
 *
 * Loads the extension by name, creates its context on an activity, calls each named function with
 * its words as FREObjects (a whole number an int, another number a double, true or false a boolean,
 * else a string), prints the answers, the status events, the views under the activity's content and
 * the title of each dialog that shows, then disposes the context and the extension.
 */
@RunWith(RobolectricTestRunner.class)
public class AirHost {
	/** The status events of the context last opened, each "code level". */
	public static final List<String> events = new ArrayList<String>();
	public static FREContext context;
	private static Map<String, FREFunction> functions;

	/** Loads the extension class by name, as AIR does, and initializes it. */
	public static FREExtension load(String className) throws Exception {
		FREExtension extension = (FREExtension) Class.forName(className).getDeclaredConstructor().newInstance();
		extension.initialize();
		return extension;
	}

	/** Creates the extension's context on a new activity and takes its functions. */
	public static FREContext open(FREExtension extension) {
		events.clear();
		context = extension.createContext("");
		context.attach(Robolectric.buildActivity(Activity.class).setup().get(), (code, level) -> {
			System.out.println("event " + code + " " + level);
			events.add(code + " " + level);
		});
		functions = context.getFunctions();
		return context;
	}

	/** Calls the named function of the context last opened, as ActionScript does. */
	public static FREObject call(String name, String... words) throws FREWrongThreadException {
		FREObject[] args = new FREObject[words.length];
		for (int i = 0; i < words.length; i++) args[i] = word(words[i]);
		return functions.get(name).call(context, args);
	}

	static FREObject word(String word) throws FREWrongThreadException {
		if (word.matches("-?\\d+")) {
			try {
				return FREObject.newObject(Integer.parseInt(word));
			} catch (NumberFormatException beyondInt) {
			}
		}
		if (word.matches("-?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?")) return FREObject.newObject(Double.parseDouble(word));
		if (word.equals("true") || word.equals("false")) return FREObject.newObject(Boolean.parseBoolean(word));
		return FREObject.newObject(word);
	}

	@Test
	public void run() throws Exception {
		FREExtension extension = load(System.getProperty("extension"));
		open(extension);
		for (String line : System.getProperty("calls", "").split(";")) {
			String[] words = line.trim().split("\\s+");
			if (words[0].isEmpty()) continue;
			String answer;
			if (!functions.containsKey(words[0])) {
				answer = "no such function";
			} else {
				try {
					answer = String.valueOf(call(words[0], Arrays.copyOfRange(words, 1, words.length)));
				} catch (Exception e) {
					answer = "threw " + e;
				}
			}
			System.out.println(words[0] + " -> " + answer);
		}
		printViews((ViewGroup) context.getActivity().findViewById(android.R.id.content), "");
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing()) System.out.println("dialog " + shadowOf(dialog).getTitle());
		}
		context.dispose();
		extension.dispose();
	}

	private static void printViews(ViewGroup parent, String indent) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			View view = parent.getChildAt(i);
			int visibility = view.getVisibility();
			System.out.println(indent + view.getClass().getSimpleName() + " "
					+ (visibility == View.VISIBLE ? "visible" : visibility == View.INVISIBLE ? "invisible" : "gone"));
			if (view instanceof ViewGroup) printViews((ViewGroup) view, indent + "  ");
		}
	}
}
