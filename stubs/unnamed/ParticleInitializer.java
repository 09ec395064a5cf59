// Plain stand-in for Leonids' ParticleInitializer, renamed into the unnamed package (not served as a jar): sets up a new particle.
package unnamed;

import java.util.Random;

public interface ParticleInitializer {
    void initialize(Particle particle, Random random);
}
