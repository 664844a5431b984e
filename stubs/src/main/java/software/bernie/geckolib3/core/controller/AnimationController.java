// Host stand-in: GeckoLib 3.1
package software.bernie.geckolib3.core.controller;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
	private final T animatable;
	private final String name;
	private final IAnimationPredicate<T> animationPredicate;
	private AnimationBuilder animationBuilder;
	private String currentAnimation;

	public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> animationPredicate) {
		this.animatable = animatable;
		this.name = name;
		this.animationPredicate = animationPredicate;
	}

	public String getName() {
		return name;
	}

	public void setAnimation(AnimationBuilder builder) {
		animationBuilder = builder;
	}

	public String getCurrentAnimation() {
		return currentAnimation;
	}

	public void process() {
		boolean playing = animationPredicate.test(new AnimationEvent<>(animatable, this)) == PlayState.CONTINUE && animationBuilder != null;
		// Reports only the first queued name, with no timing or transitions, and the transition
		// length is also ignored.
		currentAnimation = playing ? animationBuilder.getRawAnimationList().get(0) : null;
	}

	public interface IAnimationPredicate<P extends IAnimatable> {
		PlayState test(AnimationEvent<P> event);
	}
}
