// Stand-in for Bukkit's ItemStack: an item type and its damage.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack
{
	private final Material type;
	private short durability;

	public ItemStack(Material type, short durability)
	{
		this.type = type;
		this.durability = durability;
	}

	public Material getType()
	{
		return type;
	}

	public short getDurability()
	{
		return durability;
	}

	public void setDurability(short durability)
	{
		this.durability = durability;
	}
}
