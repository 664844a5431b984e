/*
 * Silences two spider sounds for every player, then scans a block cube around (x, y, z) for blocks
 * in the minecraft:doors tag. For each door found, its position is written to the shared
 * xdoor/ydoor/zdoor map variables. If that door's "open" property is not already true, it plays a
 * door-open sound and sets the property to true. Then, if any player is near the door and the
 * entity is a Mob, it sends the mob walking there. The coordinates are overwritten for every door
 * in scan order, so after the call they hold the last door found, whether or not it was opened.
 */
package net.mcreator.thefluteman.procedures;

import net.mcreator.thefluteman.network.TheFluteManModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class DoorOpenProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double xVal = 0;
		double yVal = 0;
		double zVal = 0;
		// Both stopsound commands run only on a ServerLevel, from a command source at permission
		// level 4 located at (x, y, z).
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"stopsound @a * minecraft:entity.spider.ambient");
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"stopsound @a * minecraft:entity.spider.step");
		// Each axis starts at offset -3 and steps six times, so offsets run from -3 to +2. For x =
		// 100, the scanned columns are 97 through 102.
		xVal = -3;
		// scan a 6x6x6 cube around the position for doors
		for (int index0 = 0; index0 < 6; index0++) {
			yVal = -3;
			for (int index1 = 0; index1 < 6; index1++) {
				zVal = -3;
				for (int index2 = 0; index2 < 6; index2++) {
					// The door tag key is rebuilt from its name for every one of the 216 positions
					// checked.
					if ((world.m_8055_(new BlockPos((x + xVal), (y + yVal), (z + zVal)))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:doors")))) {
						{
							// The position is stored before the open check, so already-open doors
							// also overwrite the shared coordinates.
							TheFluteManModVariables.MapVariables _vars = TheFluteManModVariables.MapVariables.get(world);
							_vars.xdoor = (x + xVal);
							_vars.syncData(world);
						}
						{
							TheFluteManModVariables.MapVariables _vars = TheFluteManModVariables.MapVariables.get(world);
							_vars.ydoor = (y + yVal);
							_vars.syncData(world);
						}
						{
							TheFluteManModVariables.MapVariables _vars = TheFluteManModVariables.MapVariables.get(world);
							_vars.zdoor = (z + zVal);
							_vars.syncData(world);
						}
						// The test passes when the block has no BooleanProperty named "open" or
						// when that property is false. A block without the property still gets the
						// sound and the path, but no state change.
						if (!((world.m_8055_(new BlockPos(TheFluteManModVariables.MapVariables.get(world).xdoor, TheFluteManModVariables.MapVariables.get(world).ydoor, TheFluteManModVariables.MapVariables.get(world).zdoor)))
								.m_60734_().m_49965_().m_61081_("open") instanceof BooleanProperty _bp ? (world.m_8055_(new BlockPos((TheFluteManModVariables.MapVariables.get(world).xdoor),
										(TheFluteManModVariables.MapVariables.get(world).ydoor), (TheFluteManModVariables.MapVariables.get(world).zdoor))))
												.m_61143_(_bp) : false)) {
							// The branch for m_5776_() false plays the sound through m_5594_ with
							// no excluded player. The other branch plays it through m_7785_ at the
							// stored coordinates.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, new BlockPos((TheFluteManModVariables.MapVariables.get(world).xdoor), (TheFluteManModVariables.MapVariables.get(world).ydoor), (TheFluteManModVariables.MapVariables.get(world).zdoor)),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.open")), SoundSource.NEUTRAL, 1, 1);
								} else {
									_level.m_7785_((TheFluteManModVariables.MapVariables.get(world).xdoor), (TheFluteManModVariables.MapVariables.get(world).ydoor), (TheFluteManModVariables.MapVariables.get(world).zdoor),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wooden_door.open")), SoundSource.NEUTRAL, 1, 1, false);
								}
							}
							{
								// The state is read again and written back with open set to true
								// using flag 3. Nothing is written when "open" is not a
								// BooleanProperty.
								BlockPos _pos = new BlockPos((TheFluteManModVariables.MapVariables.get(world).xdoor), (TheFluteManModVariables.MapVariables.get(world).ydoor), (TheFluteManModVariables.MapVariables.get(world).zdoor));
								BlockState _bs = world.m_8055_(_pos);
								Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("open");
								if (_property instanceof BooleanProperty _bp) {
									world.m_7731_(_pos, _bs.m_61124_(_bp, true), 3);
								}
							}
							// The player search uses the box AABB.m_165882_ builds around the door
							// from sizes 16, 16, 16. With no player in it, the door is still
							// opened but no mob is sent there.
							if (!world
									.m_6443_(Player.class,
											AABB.m_165882_(new Vec3((TheFluteManModVariables.MapVariables.get(world).xdoor), (TheFluteManModVariables.MapVariables.get(world).ydoor), (TheFluteManModVariables.MapVariables.get(world).zdoor)),
													16, 16, 16),
											e -> true)
									.isEmpty()) {
								// Only Mob entities get a path to the door, at speed 0.75. Other
								// entity types just open doors.
								if (entity instanceof Mob _entity)
									_entity.m_21573_().m_26519_((TheFluteManModVariables.MapVariables.get(world).xdoor), (TheFluteManModVariables.MapVariables.get(world).ydoor),
											(TheFluteManModVariables.MapVariables.get(world).zdoor), 0.75);
							}
						}
					}
					// zVal is reset to -3 at the start of each y pass and yVal at each x pass, so
					// the three offsets restart correctly.
					zVal = zVal + 1;
				}
				yVal = yVal + 1;
			}
			xVal = xVal + 1;
		}
	}
}
