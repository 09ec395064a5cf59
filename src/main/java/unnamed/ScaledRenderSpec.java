/*
 * Bundles a scale, a renderer and a bounds callback; usesClip is true only when the renderer is a
 * ClipSpan whose options have clip set.
 */
package unnamed;

public final class ScaledRenderSpec {

	public final float scale;
	public final Renderer renderer;
	public final MultiplexedCallback bounds;
	public final boolean usesClip;

	public ScaledRenderSpec(float scale, Renderer renderer, MultiplexedCallback bounds) {
		this.scale = scale;
		this.renderer = renderer;
		this.bounds = bounds;
		this.usesClip = (renderer instanceof ClipSpan) && ((ClipSpan) renderer).options.clip;
	}

}
