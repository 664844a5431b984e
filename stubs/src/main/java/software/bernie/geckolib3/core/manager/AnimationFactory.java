// Host stand-in: GeckoLib 3.1
package software.bernie.geckolib3.core.manager;

import software.bernie.geckolib3.core.IAnimatable;

/**
 * getOrCreateAnimationData ignores uniqueID and keeps one shared AnimationData, unlike GeckoLib,
 * which keeps one per ID.
 */
public class AnimationFactory {
	private final IAnimatable animatable;
	private AnimationData animationData;

	public AnimationFactory(IAnimatable animatable) {
		this.animatable = animatable;
	}

	public AnimationData getOrCreateAnimationData(int uniqueID) {
		if (animationData == null) {
			animationData = new AnimationData();
			animatable.registerControllers(animationData);
		}
		return animationData;
	}
}
