package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

final class ResourceLoader {

	private static Hashtable entries;

	/**
	 * A pack is a count, then for each entry its name (UTF), its length and its PNG bytes.
	 */
	static void openPack(String path) {
		entries = new Hashtable();
		DataInputStream in = new DataInputStream(ResourceLoader.class.getResourceAsStream(path));

		try {
			for (int count = in.readUnsignedShort(); count > 0; --count) {
				String name = in.readUTF();
				byte[] data = new byte[in.readInt()];
				in.readFully(data);
				entries.put(name, data);
			}

			in.close();
		} catch (IOException e) {
			throw new RuntimeException(path + ": " + e);
		}
	}

	static Image loadImage(String name) {
		byte[] data = (byte[]) entries.get(name);
		return Image.createImage(data, 0, data.length);
	}

	static void closePack() {
		entries = null;
	}

}
