// Stand-in for Bukkit's InventoryView: an open inventory window such as the workbench.
package org.bukkit.inventory;

public class InventoryView
{
}
