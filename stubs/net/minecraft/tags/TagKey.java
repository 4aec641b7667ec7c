// Stand-in for the game: the id of a tag; its members come from the tag's data file on the classpath.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(String registry, ResourceLocation location) {
	/**
	 * Reads one classpath file, unlike the game, which merges tags from all data packs and expands
	 * nested #tag references.
	 */
	public Set<ResourceLocation> values() {
		String path = "data/" + location.m_135827_() + "/tags/" + registry + "/" + location.m_135815_() + ".json";
		Set<ResourceLocation> values = new HashSet<>();
		try (InputStream in = TagKey.class.getClassLoader().getResourceAsStream(path)) {
			if (in != null) {
				String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
				Matcher list = Pattern.compile("\"values\"\\s*:\\s*\\[(.*?)]", Pattern.DOTALL).matcher(json);
				if (list.find())
					for (Matcher m = Pattern.compile("\"([^\"]+)\"").matcher(list.group(1)); m.find();)
						values.add(new ResourceLocation(m.group(1)));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return values;
	}
}
