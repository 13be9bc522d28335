package tertiary

/**
 * The HTTP service of SecondaryTypeProvider's repository: no caller asks it for a request yet.
 */
interface TertiaryApi
