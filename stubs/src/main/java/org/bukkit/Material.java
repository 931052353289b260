// Stand-in for Bukkit's Material: a few item types and how much wear each takes (0 where the damage value marks a variant).
package org.bukkit;

public enum Material
{
	AIR(0), WOOL(0), DIAMOND_SWORD(1561);

	private final short maxDurability;

	Material(int maxDurability)
	{
		this.maxDurability = (short) maxDurability;
	}

	public short getMaxDurability()
	{
		return maxDurability;
	}
}
