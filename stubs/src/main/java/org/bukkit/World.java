// Stand-in for Bukkit's World: the clock and the weather of the stand-in server's one world.
package org.bukkit;

public class World
{
	public long time = 6000;
	public boolean storm;

	public void setTime(long time)
	{
		this.time = time;
	}

	public void setStorm(boolean storm)
	{
		this.storm = storm;
	}
}
