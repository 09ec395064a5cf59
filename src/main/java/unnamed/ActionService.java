package unnamed;

/**
 * The service of promotional actions (such as a tournament bonus for buying JM). This build runs
 * none: AppService answers null for it.
 */
public interface ActionService {
}
