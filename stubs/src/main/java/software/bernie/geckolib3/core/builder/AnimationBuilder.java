// Host stand-in: GeckoLib 3.1
package software.bernie.geckolib3.core.builder;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
	private final List<String> animationList = new ArrayList<>();

	public AnimationBuilder addAnimation(String animationName, ILoopType loopType) {
		// The loop type is ignored and only the name is kept.
		animationList.add(animationName);
		return this;
	}

	public List<String> getRawAnimationList() {
		return animationList;
	}
}
