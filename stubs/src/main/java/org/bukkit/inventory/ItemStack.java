// Stand-in for Bukkit's ItemStack: an item and its damage.
package org.bukkit.inventory;

public class ItemStack
{
	private short durability;

	public ItemStack(short durability)
	{
		this.durability = durability;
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
