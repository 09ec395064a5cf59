// Plain stand-in for Leonids' Particle, renamed into the unnamed package (not served as a jar): only the velocity its initializers set.
package unnamed;

public class Particle {
    public float velocityX;
    public float velocityY;
}
