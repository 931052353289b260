// Stand-in for the server-internal player of Minecraft 1.8.8: the ping the server measures.
package net.minecraft.server.v1_8_R3;

public class EntityPlayer
{
	public int ping;
}
