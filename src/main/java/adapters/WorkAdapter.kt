package adapters

/**
 * The works of one user on the personal home page: the same rows as the market's (picture, name,
 * author, like count, "fine work" mark), so it is the market's adapter.
 */
typealias WorkAdapter = MarketAdapter
