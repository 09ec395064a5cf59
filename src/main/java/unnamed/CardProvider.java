/*
 * Exposes a data stream and binds a card for a holder and layout data.
 */
package unnamed;

public interface CardProvider {
    DataStream getData();

    Object bindCard(Transform holder, ContinuationHandle layoutData);
}
