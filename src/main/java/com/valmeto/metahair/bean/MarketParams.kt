/*
 * Declares an empty class with no constructor parameters, properties or methods.
 */
package com.valmeto.metahair.bean

class MarketParams
