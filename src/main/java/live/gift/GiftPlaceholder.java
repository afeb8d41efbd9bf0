/*
 * Holds no fields or methods; it can only be instantiated.
 */
package live.gift;

public class GiftPlaceholder {

}
