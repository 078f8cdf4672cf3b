/*
 * Stand-in for the Bukkit API's YamlConfiguration, which no registry serves, on SnakeYAML: a dotted
 * path such as First.X is key X in section First.
 */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration
{

	private Map<String, Object> root = new LinkedHashMap<>();

	// A missing or empty file gives an empty configuration.
	public static YamlConfiguration loadConfiguration(File file)
	{
		YamlConfiguration cfg = new YamlConfiguration();

		try
		{
			Map<String, Object> map = new Yaml().load(Files.readString(file.toPath()));

			if(map != null)
			{
				cfg.root = map;
			}
		}

		catch (IOException e)
		{
			if(file.exists())
			{
				e.printStackTrace();
			}
		}

		return cfg;
	}

	private Object get(String path)
	{
		Object node = root;

		for(String key : path.split("\\."))
		{
			node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		}

		return node;
	}

	public double getDouble(String path)
	{
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public String getString(String path)
	{
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value)
	{
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;

		for(int i = 0; i < keys.length - 1; i++)
		{
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
		}

		section.put(keys[keys.length - 1], value);
	}

	// Writes the whole configuration as nested YAML, making missing parent folders.
	public void save(File file) throws IOException
	{
		file.getAbsoluteFile().getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.writeString(file.toPath(), new Yaml(options).dump(root));
	}

}
