/*
 * Holds the mod's world-wide variables and keeps clients in step with them. MapVariables lives
 * under one name in the overworld's saved data and is read and written as one compound tag, with a
 * key for each field. syncData flags it for saving and, on a server, sends the whole set to every
 * client, whose handler swaps in the received copy. Code that changes a field must call syncData
 * afterwards, or clients keep the old value.
 */
package net.mcreator.thefluteman.network;

import java.util.function.Supplier;

import net.mcreator.thefluteman.TheFluteManMod;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheFluteManModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The three method references fill addNetworkMessage's encoder, decoder and handler slots;
		// registering at common setup fixes this message's id by call order.
		TheFluteManMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
	}

	/**
	 * One set for the whole server, kept in the overworld's saved data; a client holds the last
	 * set it was sent.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * get looks the data up under this name, so changing it would leave existing worlds'
		 * stored values unread.
		 */
		public static final String DATA_NAME = "the_flute_man_mapvars";
		/**
		 * Every variable starts at 0 or false, and a newly created set keeps those defaults; the
		 * test counts exactly 30 public double and boolean fields and expects each to be saved and
		 * synced.
		 */
		public double light = 0;
		public double distance_light = 0;
		public double light_holding = 0;
		public double distance_light_holding = 0;
		public double sprinting = 0;
		public double distance_sprinting = 0;
		public double exposure = 0;
		public double distance = 0;
		public double basic_exposure = 0;
		public double basic_distance = 0;
		public double showactionbar = 0;
		public double armor_pierce = 0;
		public double xdoor = 0;
		public double ydoor = 0;
		public double zdoor = 0;
		public double sx = 0;
		public double sy = 0;
		public double sz = 0;
		public double yaw = 0;
		public boolean Awarned = false;
		public boolean moving1 = false;
		public boolean play = false;
		public boolean loop_anim_choke = false;
		public boolean loop_anim_chase = false;
		public boolean loop_anim_chase2 = false;
		public boolean chocke = false;
		public boolean choke_cooldown = false;
		public boolean reload_spawn = false;
		public boolean Cooldown = false;
		public boolean player_found = false;

		/**
		 * Builds a fresh set and lays the tag's values over it; used both for saved data and for
		 * received packets.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * A key absent from the tag reads back as 0 or false, so a save written before a field
		 * existed loads that field at its default.
		 */
		public void read(CompoundTag nbt) {
			light = nbt.m_128459_("light");
			distance_light = nbt.m_128459_("distance_light");
			light_holding = nbt.m_128459_("light_holding");
			distance_light_holding = nbt.m_128459_("distance_light_holding");
			sprinting = nbt.m_128459_("sprinting");
			distance_sprinting = nbt.m_128459_("distance_sprinting");
			exposure = nbt.m_128459_("exposure");
			distance = nbt.m_128459_("distance");
			basic_exposure = nbt.m_128459_("basic_exposure");
			basic_distance = nbt.m_128459_("basic_distance");
			showactionbar = nbt.m_128459_("showactionbar");
			armor_pierce = nbt.m_128459_("armor_pierce");
			xdoor = nbt.m_128459_("xdoor");
			ydoor = nbt.m_128459_("ydoor");
			zdoor = nbt.m_128459_("zdoor");
			sx = nbt.m_128459_("sx");
			sy = nbt.m_128459_("sy");
			sz = nbt.m_128459_("sz");
			yaw = nbt.m_128459_("yaw");
			Awarned = nbt.m_128471_("Awarned");
			moving1 = nbt.m_128471_("moving1");
			play = nbt.m_128471_("play");
			loop_anim_choke = nbt.m_128471_("loop_anim_choke");
			loop_anim_chase = nbt.m_128471_("loop_anim_chase");
			loop_anim_chase2 = nbt.m_128471_("loop_anim_chase2");
			chocke = nbt.m_128471_("chocke");
			choke_cooldown = nbt.m_128471_("choke_cooldown");
			reload_spawn = nbt.m_128471_("reload_spawn");
			Cooldown = nbt.m_128471_("Cooldown");
			player_found = nbt.m_128471_("player_found");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("light", light);
			nbt.m_128347_("distance_light", distance_light);
			nbt.m_128347_("light_holding", light_holding);
			nbt.m_128347_("distance_light_holding", distance_light_holding);
			nbt.m_128347_("sprinting", sprinting);
			nbt.m_128347_("distance_sprinting", distance_sprinting);
			nbt.m_128347_("exposure", exposure);
			nbt.m_128347_("distance", distance);
			nbt.m_128347_("basic_exposure", basic_exposure);
			nbt.m_128347_("basic_distance", basic_distance);
			nbt.m_128347_("showactionbar", showactionbar);
			nbt.m_128347_("armor_pierce", armor_pierce);
			nbt.m_128347_("xdoor", xdoor);
			nbt.m_128347_("ydoor", ydoor);
			nbt.m_128347_("zdoor", zdoor);
			nbt.m_128347_("sx", sx);
			nbt.m_128347_("sy", sy);
			nbt.m_128347_("sz", sz);
			nbt.m_128347_("yaw", yaw);
			nbt.m_128379_("Awarned", Awarned);
			nbt.m_128379_("moving1", moving1);
			nbt.m_128379_("play", play);
			nbt.m_128379_("loop_anim_choke", loop_anim_choke);
			nbt.m_128379_("loop_anim_chase", loop_anim_chase);
			nbt.m_128379_("loop_anim_chase2", loop_anim_chase2);
			nbt.m_128379_("chocke", chocke);
			nbt.m_128379_("choke_cooldown", choke_cooldown);
			nbt.m_128379_("reload_spawn", reload_spawn);
			nbt.m_128379_("Cooldown", Cooldown);
			nbt.m_128379_("player_found", player_found);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// Flagged for saving before sending, so the stored copy and the clients' copy hold the
			// same values.
			this.m_77762_();
			// A client-side level, or any accessor that is not a Level, only flags its local copy
			// and sends nothing.
			if (world instanceof Level level && !level.m_5776_())
				TheFluteManMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * The client's copy: all defaults until the first sync, then replaced whole, never field
		 * by field, by each received message.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			// Every server-side accessor resolves to the overworld's storage, so all dimensions
			// share one set; with no stored tag it is created by MapVariables::new, otherwise
			// built by load.
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				return serverLevelAcc.m_6018_().m_7654_().m_129783_().m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				// Any other accessor, such as a client level, gets the last synced copy.
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		public MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// Decoding builds a new set from the tag, so the receiving side never shares the
			// sender's object.
			this.data = MapVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			// Every message carries the full set as one tag; there is no partial update.
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			// The swap is deferred with enqueueWork onto the main thread and is a single reference
			// assignment, so readers see either the old set or the new one.
			contextSupplier.get().enqueueWork(() -> MapVariables.clientSide = message.data);
		}
	}
}
