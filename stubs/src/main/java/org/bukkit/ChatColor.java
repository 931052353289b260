// Stand-in for Bukkit's ChatColor: only the colour the plug-in uses.
package org.bukkit;

public enum ChatColor
{
	RED('c');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	public String toString()
	{
		return "\u00a7" + code;
	}
}
