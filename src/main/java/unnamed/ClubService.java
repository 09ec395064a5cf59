package unnamed;

import java.util.HashMap;

/**
 * The clubs' side of the app service: owner.clubCache.clubs holds the club infos by club id.
 */
public class ClubService {
    public final Owner owner = new Owner();

    public static class Owner {
        public final ClubCache clubCache = new ClubCache();
    }

    public static class ClubCache {
        public final HashMap clubs = new HashMap();
    }
}
