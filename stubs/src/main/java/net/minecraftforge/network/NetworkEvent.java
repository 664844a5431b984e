// Host stand-in: Forge 43
package net.minecraftforge.network;

import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
	public static class Context {
		/**
		 * Runs the work at once on the calling thread, while Forge hands it to the main thread.
		 */
		public void enqueueWork(Runnable work) {
			work.run();
		}
	}
}
