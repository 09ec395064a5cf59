/*
 * Gives a particle a random speed and a random direction in degrees, split into x and y velocity.
 */
package unnamed;

import java.util.Random;

public final class VelocityInitializer implements ParticleInitializer {
   public float minSpeed;
   public float maxSpeed;
   public int minAngle;
   public int maxAngle;

   public final void initialize(Particle particle, Random random) {
      float speed = MathUtils.interpolate(this.maxSpeed, this.minSpeed, random.nextFloat(), this.minSpeed);
      // The angle is drawn from [minAngle, maxAngle), so maxAngle itself is never picked; a
      // maxAngle below minAngle makes nextInt throw IllegalArgumentException.
      int angle = this.maxAngle == this.minAngle ? this.minAngle : this.minAngle + random.nextInt(this.maxAngle - this.minAngle);
      // For example, an angle of 90 gives a velocityX near 0 and a velocityY equal to speed.
      particle.velocityX = (float)((double)speed * Math.cos((double)((float)((double)angle * 3.141592653589793D / 180.0D))));
      particle.velocityY = (float)((double)speed * Math.sin((double)((float)((double)angle * 3.141592653589793D / 180.0D))));
   }
}
