// Stand-in for Bukkit's PlayerInventory: 36 slots, slot 0 the hand, null where a slot is empty.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Iterator;

import org.bukkit.Material;

public class PlayerInventory implements Iterable<ItemStack>
{
	public final ItemStack[] slots = new ItemStack[36];

	public void clear()
	{
		Arrays.fill(slots, null);
	}

	public ItemStack getItemInHand()
	{
		return slots[0] != null ? slots[0] : new ItemStack(Material.AIR, (short) 0);
	}

	public Iterator<ItemStack> iterator()
	{
		return Arrays.asList(slots).iterator();
	}
}
