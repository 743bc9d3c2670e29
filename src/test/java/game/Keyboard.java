package game;

import game.cardalgo.PickStrategy;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Objects;

/**
 * Test helper standing in for the terminal. Game, GameSetup and PickStrategy each read
 * System.in with a Scanner of their own, so this stream hands out one typed line per read, as a
 * terminal does, and each Scanner takes only the line it asks for. When no line is left it
 * throws, which is how a test stops a game loop at the next prompt.
 */
public final class Keyboard extends InputStream {
	private static final Keyboard KEYS = new Keyboard();
	private static final Deque<String> lines = new ArrayDeque<String>();
	private static ByteArrayInputStream current = new ByteArrayInputStream(new byte[0]);
	private static ByteArrayOutputStream screen = new ByteArrayOutputStream();

	static {
		System.setIn(KEYS);
		// PickStrategy opens its Scanner on System.in once, when the interface is first loaded.
		Objects.requireNonNull(PickStrategy.scan);
		System.setOut(new PrintStream(new OutputStream() {
			@Override
			public void write(int b) {
				screen.write(b);
			}
		}, true, StandardCharsets.UTF_8));
	}

	private Keyboard() {
	}

	/**
	 * Replaces whatever was left to type with these lines, and clears the recorded screen.
	 */
	public static void type(String... typed) {
		lines.clear();
		current = new ByteArrayInputStream(new byte[0]);
		for (String line : typed) lines.add(line);
		screen.reset();
	}

	public static int left() {
		return lines.size() + (current.available() > 0 ? 1 : 0);
	}

	/**
	 * Everything printed since the last call to type.
	 */
	public static String shown() {
		return screen.toString(StandardCharsets.UTF_8);
	}

	@Override
	public int read(byte[] b, int off, int len) {
		if (current.available() == 0) {
			String line = lines.poll();
			if (line == null) throw new IllegalStateException("nothing left to type");
			current = new ByteArrayInputStream((line + "\n").getBytes(StandardCharsets.UTF_8));
		}
		return current.read(b, off, len);
	}

	@Override
	public int read() {
		byte[] one = new byte[1];
		read(one, 0, 1);
		return one[0] & 0xff;
	}

	@Override
	public int available() {
		return 0;
	}
}
