// Host stand-in: Minecraft 1.19.2
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

/**
 * Keeps only the location, unlike Minecraft's, which also names its registry.
 */
public record TagKey<T>(ResourceLocation location) {
}
