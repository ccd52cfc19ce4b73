/*
 * Wraps card data as the success case of CardDataResult, printed as Success(cardData=...).
 */
package unnamed

data class CardDataSuccess(val cardData: CardData) : CardDataResult {
    override fun toString(): String {
        return "Success(cardData=${cardData})"
    }
}
