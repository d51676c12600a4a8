/*
 * Provides string operations on a source that holds no values itself. Every method runs the same
 * steps: it builds a TransactionHolder from the data provider's transaction provider and checks
 * this source's definition under that holder. It also checks the definitions of any source
 * arguments, with the exception of like(StringSource). It then asks this definition for a derived
 * definition and returns that definition's source, cast to the expected subclass. One holder is
 * passed through every step of a call, so the checks and the derivation share one transaction
 * context. No method here assigns to this object, so each result is a separate source.
 */
package oracle.olapi.data.source;

/**
 * A StringSource represents string source data in an execution plan.  It does
 * not hold materialized string values.  To access the actual string values, a
 * Cursor must be used to fetch these values.
 *
 * @see SourceDefinition
 */
public final class StringSource extends Source
{
  /**
   * Package-private, so only code in this package can create a StringSource; the definition is
   * passed straight to the Source constructor, and every method below later reaches it through
   * _getSourceDefinition.
   */
  StringSource(SourceDefinition definition)
  {
    super(definition);
  }

  /**
   * Factory for a source of this same class over another definition: ValueDefinition's constructor
   * calls it on its type's source with itself as the argument, so a value definition gets a
   * StringSource whenever its type's source is one.
   */
  Source _createInstance(SourceDefinition definition)
  {
    return new StringSource(definition);
  }

  /**
   * Appends a value (row) to the data provided by this data source. This
   * method works like {@link #appendValues}, except that it accepts a single
   * String value.
   * @param value The value to be appended as a new row.
   * @return A new StringSource of the combined results.
   */
  public final StringSource appendValue(String value)
  {
    // A fresh holder is made on every call rather than kept in a field, so each operation works
    // against the transaction provider as it stands at the moment of the call.
    TransactionHolder holder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    // The check comes before the derived definition is requested, so _appendValue is only reached
    // after this definition has been checked in the same holder.
    _getSourceDefinition()._checkValidity(holder);
    // The derived definition's source is cast to StringSource, so a source of any other class
    // fails here with ClassCastException; the value, including null, is passed on unchecked.
    return (StringSource)_getSourceDefinition()._appendValue(value, holder)._getSource(holder);
  }

  /**
   * Appends the provided values (rows) to the data provided by this data
   * source.
   * 
   * @param value The values to append.
   * @return The new data source.
   */
  public final StringSource appendValues(String[] value)
  {
    // Same holder, check and derive sequence as appendValue, with the whole array as the argument.
    TransactionHolder holder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(holder);
    // The array goes to _appendValues as given: it is not copied, and a null or empty array is not
    // checked here.
    return (StringSource)_getSourceDefinition()._appendValues(value, holder)
                                               ._getSource(holder);
  }

  /**
   * Returns a BooleanSource that indicates whether the values of this data
   * source equal the specified value.
   *
   * @param value The value for testing equivalence.
   * @return Returns a BooleanSource indicating whether the values of this data
   *         source equal the specified value.
   */
  public final BooleanSource eq(String value)
  {
    // Each comparison method builds its own holder in the same way; no holder is shared between
    // separate calls.
    TransactionHolder holder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(holder);
    // The comparison result is cast to BooleanSource, so the definition returned by _eq must yield
    // a boolean source; the compared string itself is passed on without any check.
    return (BooleanSource)_getSourceDefinition()._eq(value, holder)._getSource(holder);
  }

  /**
   * Returns a BooleanSource that indicates whether the values of this data
   * source are greater than or equal to the specified value.
   *
   * @param value The value for testing the relationship.
   * @return Returns a BooleanSource indicating whether the values of this data
   *         source are greater than or equal to the specified value.
   */
  public final BooleanSource ge(String value)
  {
    // Same sequence as eq, with _ge as the derivation.
    TransactionHolder holder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(holder);
    // A null value is not rejected here; what a null comparison means is left to _ge.
    return (BooleanSource)_getSourceDefinition()._ge(value, holder)._getSource(holder);
  }

  /**
   * Returns a BooleanSource that indicates whether the values of this data
   * source are greater than the specified value.
   *
   * @param value The value for testing the relationship.
   * @return Returns a BooleanSource indicating whether the values of this data
   *         source are greater than the specified value.
   */
  public final BooleanSource gt(String value)
  {
    // Same sequence as eq, with _gt as the derivation.
    TransactionHolder holder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(holder);
    return (BooleanSource)_getSourceDefinition()._gt(value, holder)._getSource(holder);
  }

  /**
   * Returns a NumberSource containing the indexed location of each occurrence
   * of the value within this StringSource.
   * @param value The value  to be searched for.
   * @param startingAt A number that indicates the position to start the
   *        search.
   * @return Returns a NumberSource containing the indexed location of each
   *         occurrence of the value within this StringSource.
   */
  public final NumberSource indexOf(String value, int startingAt)
  {
    // The search value and start position are both plain arguments, so only this definition needs
    // checking.
    TransactionHolder holder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(holder);
    // startingAt is passed on as an int with no range check, so negative or too-large values reach
    // _indexOf unchanged.
    return (NumberSource)_getSourceDefinition()._indexOf(value, startingAt, holder)._getSource(holder);
  }

  /**
   * Returns a NumberSource containing the indexed location of each occurrence
   * of the specified StringSource in this StringSource, starting at the value
   * given by the startingAt parameter.
   * @param valueSource The StringSource to search for.
   * @param startingAt The NumberSource containing the indexes for the start of
   *        each search.
   * @return Returns a NumberSource containing the indexed location of each
   *         occurrence of the Strings in the specified StringSource within
   *         this StringSource.
   */
  public final NumberSource indexOf(StringSource valueSource, NumberSource startingAt)
  {
    // One holder serves all three validity checks and the derivation, so every definition involved
    // is checked in the same context.
    TransactionHolder holder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(holder);
    // A null valueSource fails here with NullPointerException before any derivation starts.
    SourceDefinition valueDefinition = valueSource._getSourceDefinition();
    valueDefinition._checkValidity(holder);
    // The start-position source is checked after the value source; if either check fails, _indexOf
    // is never called.
    SourceDefinition startingAtDefinition = startingAt._getSourceDefinition();
    startingAtDefinition._checkValidity(holder);
    // The derivation receives definitions, not sources, so it works on the checked definitions of
    // both arguments.
    return (NumberSource)_getSourceDefinition()._indexOf(valueDefinition, startingAtDefinition, holder)._getSource(holder);
  }

  /**
   * Returns a BooleanSource that indicates whether the values of this data
   * source are less than or equal to the specified value.
   *
   * @param value The value for testing the relationship.
   * @return Returns a BooleanSource indicating whether the values of this data
   *         source are less than or equal to the specified value.
   */
  public final BooleanSource le(String value)
  {
    // Same sequence as eq, with _le as the derivation.
    TransactionHolder holder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(holder);
    return (BooleanSource)_getSourceDefinition()._le(value, holder)._getSource(holder);
  }

  /**
   * Returns a NumberSource containing the length of the values in this
   * StringSource.
   *
   * @return Returns a NumberSource containing the length of the values in this
   *         string.
   */
  public final NumberSource length()
  {
    // With no arguments, this definition is the only one checked.
    TransactionHolder holder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(holder);
    // The result is a NumberSource of lengths, one per value of this source; any fetching of
    // actual lengths happens through a cursor later.
    return (NumberSource)_getSourceDefinition()._length(holder)._getSource(holder);
  }

  /**
   * Returns a BooleanSource that indicates whether the values of this data
   * source match the String argument, using SQL like semantics.
   *
   * @param pattern The pattern to test each value against.
   * @return Returns a BooleanSource indicating if this data source matches the
   *         pattern.
   */
  public final BooleanSource like(String pattern)
  {
    // The pattern string is passed on as given; the matching rules are applied by the definition,
    // not here.
    TransactionHolder holder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(holder);
    return (BooleanSource)_getSourceDefinition()._like(pattern, holder)._getSource(holder);
  }

  /**
   * Returns a BooleanSource that indicates whether the values of this data
   * source match the patterns of the pattern data source, using SQL like
   * semantics.
   *
   * @param pattern The data source defining the pattern to test each value
   *        against.
   * @return Returns a BooleanSource indicating if this data source matches the
   *         pattern.
   */
  public final BooleanSource like(StringSource pattern)
  {
    // Only this source's definition is checked in this method.
    TransactionHolder holder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(holder);
    // A null pattern source fails here with NullPointerException; its definition then goes
    // straight to _like.
    SourceDefinition patternDefinition = pattern._getSourceDefinition();
    return (BooleanSource)_getSourceDefinition()._like(patternDefinition, holder)._getSource(holder);
  }

  /**
   * Returns a BooleanSource that indicates whether the values of this data
   * source are less than the specified value.
   *
   * @param value The value for testing the relationship.
   * @return Returns a BooleanSource indicating whether the values of this data
   *         source are less than the specified value.
   */
  public final BooleanSource lt(String value)
  {
    // Same sequence as eq, with _lt as the derivation.
    TransactionHolder holder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(holder);
    return (BooleanSource)_getSourceDefinition()._lt(value, holder)._getSource(holder);
  }

  /**
   * Returns a BooleanSource that indicates whether the values of this data
   * source are not equal to the specified value.
   *
   * @param value The value for testing the relationship.
   * @return Returns a BooleanSource indicating whether the values of this data
   *         source are not equal to the specified value.
   */
  public final BooleanSource ne(String value)
  {
    // Same sequence as eq, with _ne as the derivation.
    TransactionHolder holder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(holder);
    return (BooleanSource)_getSourceDefinition()._ne(value, holder)._getSource(holder);
  }

  /**
   * Finds the position of the supplied value in the data source.
   * @param value The value for which you want the location.
   * @return Returns a NumberSource containing the position of the value.
   */
  public final NumberSource positionOfValue(String value)
  {
    // The single string is handed to _positionOfValue; no lookup happens in this method.
    TransactionHolder holder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(holder);
    return (NumberSource)_getSourceDefinition()._positionOfValue(value, holder)._getSource(holder);
  }

  /**
   * Finds the positions of the supplied values in the data source.
   *
   * @param values The array of values for which you want locations.
   * @return The positions (one for each value).
   */
  public final NumberSource positionOfValues(String[] values)
  {
    // Same sequence as positionOfValue, with the whole array passed on and not copied.
    TransactionHolder holder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(holder);
    return (NumberSource)_getSourceDefinition()._positionOfValues(values, holder)._getSource(holder);
  }

  /**
   * Returns a StringSource with values removed. The first parameter
   * indicates the starting index, and the second parameter determines the
   * number of values removed.
   * @param from A NumberSource that indicates the starting position to remove.
   * @param count A NumberSource that specifies the number of values to remove
   *        starting at the from position.
   * @return Returns a StringSource with the values removed.
   */
  public final StringSource remove(NumberSource from, NumberSource count)
  {
    // The three checks run in a fixed order (this source, then from, then count), and all use the
    // same holder before _remove is called.
    TransactionHolder holder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(holder);
    // A null from or count source throws NullPointerException at its _getSourceDefinition call,
    // before any derivation.
    SourceDefinition fromDefinition = from._getSourceDefinition();
    fromDefinition._checkValidity(holder);
    SourceDefinition countDefinition = count._getSourceDefinition();
    countDefinition._checkValidity(holder);
    // _remove is given the checked definitions of both position sources, not the sources
    // themselves.
    return (StringSource)_getSourceDefinition()._remove(fromDefinition, countDefinition, holder)._getSource(holder);
  }

  /**
   * Returns a StringSource with values removed.
   * @param at The starting position to remove.
   * @param count The number of values to remove starting at the position.
   * @return Returns a StringSource with the values removed.
   */
  public final StringSource remove(int at, int count)
  {
    // The int form needs no argument definitions, so only this definition is checked; at and count
    // go unchecked to _remove.
    TransactionHolder holder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(holder);
    return (StringSource)_getSourceDefinition()._remove(at, count, holder)._getSource(holder);
  }

  /**
   * Returns a StringSource with the specified value removed.
   * @param value The String to be removed from the StringSource.
   * @return Returns a StringSource with the value removed.
   */
  public final StringSource removeValue(String value)
  {
    // The value is removed by content, unlike remove, which works by position.
    TransactionHolder holder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(holder);
    return (StringSource)_getSourceDefinition()._removeValue(value, holder)._getSource(holder);
  }

  /**
   * Returns a StringSource with the specified values removed.
   * @param values The values to be removed.
   * @return Returns a StringSource with the values removed.
   */
  public final StringSource removeValues(String[] values)
  {
    // The values array is passed to _removeValues as given; null or duplicate entries are not
    // filtered here.
    TransactionHolder holder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(holder);
    return (StringSource)_getSourceDefinition()._removeValues(values, holder)._getSource(holder);
  }

  /**
   * Replaces substrings with the specified replacement in the StringSource.
   * @param toReplace The substring to replace.
   * @param with The replacement substring for the toReplace value.
   * @return Returns a StringSource containing the strings with substrings
   *         replaced with new substrings.
   */
  public final StringSource replace(String toReplace, String with)
  {
    // Both strings are passed on unchecked; the substitution itself is done by the definition.
    TransactionHolder holder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(holder);
    return (StringSource)_getSourceDefinition()._replace(toReplace, with, holder)._getSource(holder);
  }

  /**
   * Replaces substrings with new substrings in each String of this
   * StringSource using the Strings in the replacedStrings and newStrings
   * StringSources.
   *
   * @param replacedStrings Substrings of each value that are to be replaced.
   * @param newStrings Substrings that are to replace the replacedStrings.
   * @return Returns a StringSource containing the strings with substrings
   *         replaced with new substrings.
   */
  public final StringSource replace(StringSource replacedStrings, StringSource newStrings)
  {
    // The source form checks this definition first, then the replaced strings, then the new
    // strings, all with the same holder.
    TransactionHolder holder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(holder);
    SourceDefinition replacedDefinition = replacedStrings._getSourceDefinition();
    replacedDefinition._checkValidity(holder);
    // If the replaced-strings check fails, the new-strings check never runs.
    SourceDefinition newDefinition = newStrings._getSourceDefinition();
    newDefinition._checkValidity(holder);
    // The derivation receives the checked definitions of both argument sources.
    return (StringSource)_getSourceDefinition()._replace(replacedDefinition, newDefinition, holder)._getSource(holder);
  }

  /**
   * Returns a StringSource representing the value selected.
   *
   * @param value The String to select.
   * @return Returns a StringSource representing the value selected.
   */
  public final StringSource selectValue(String value)
  {
    // Selects by content; the string is passed to _selectValue unchanged.
    TransactionHolder holder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(holder);
    return (StringSource)_getSourceDefinition()._selectValue(value, holder)._getSource(holder);
  }

  /**
   * Returns a StringSource representing the values selected.
   *
   * @param values The Strings to select.
   * @return A StringSource representing the values selected.
   */
  public final StringSource selectValues(String[] values)
  {
    // Same sequence as selectValue, with the whole array passed on.
    TransactionHolder holder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(holder);
    return (StringSource)_getSourceDefinition()._selectValues(values, holder)._getSource(holder);
  }

  /**
   * Returns a StringSource containing substrings from between the start and
   * end positions indicated.
   * @param from The NumberSource containing the starting positions.
   * @param to The NumberSource containing the ending positions.
   * @return Returns a StringSource containing substrings of this StringSource.
   */
  public final StringSource substring(NumberSource from, NumberSource to)
  {
    // Both position sources are checked under the same holder after this one; a null argument
    // fails with NullPointerException before _substring runs.
    TransactionHolder holder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(holder);
    SourceDefinition fromDefinition = from._getSourceDefinition();
    fromDefinition._checkValidity(holder);
    SourceDefinition toDefinition = to._getSourceDefinition();
    toDefinition._checkValidity(holder);
    return (StringSource)_getSourceDefinition()._substring(fromDefinition, toDefinition, holder)._getSource(holder);
  }

  /**
   * Returns a StringSource containing substrings between the start and end
   * positions indicated.
   * @param from The starting position.
   * @param to The ending position.
   * @return Returns the strings from this StringSource between the starting
   *         and ending positions in the StringSource.
   */
  public final StringSource substring(int from, int to)
  {
    // The int positions are not range-checked here, so values such as from greater than to reach
    // _substring as they are.
    TransactionHolder holder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(holder);
    return (StringSource)_getSourceDefinition()._substring(from, to, holder)._getSource(holder);
  }

  /**
   * Returns a StringSource containing the values of this StringSource,
   * filled to the lengths given by toLength.
   * @param toLength A NumberSource containing the length of each string in the
   *        resulting StringSource.
   * @return Returns a StringSource containing the filled values of this
   *         StringSource.
   */
  public final StringSource textFill(NumberSource toLength)
  {
    // The length source is checked after this one; a null toLength throws NullPointerException
    // before _textFill is reached.
    TransactionHolder holder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(holder);
    SourceDefinition toLengthDefinition = toLength._getSourceDefinition();
    toLengthDefinition._checkValidity(holder);
    return (StringSource)_getSourceDefinition()._textFill(toLengthDefinition, holder)._getSource(holder);
  }

  /**
   * Returns a StringSource containing the values of this StringSource,
   * filled to the length given by toLength.
   * @param toLength The length of each string in the resulting StringSource.
   * @return Returns a StringSource containing the filled values of this
   *         StringSource.
   */
  public final StringSource textFill(int toLength)
  {
    // A single length for every value; zero or negative lengths are not rejected here.
    TransactionHolder holder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(holder);
    return (StringSource)_getSourceDefinition()._textFill(toLength, holder)._getSource(holder);
  }

  /**
   * Returns a StringSource containing the values of this StringSource,
   * modified by converting all alphabetic characters in the string to lower
   * case.
   * @return Returns a StringSource containing the values in this StringSource,
   *         modified by converting all alphabetic characters in the strings to
   *         lower case.
   */
  public final StringSource toLowercase()
  {
    // The conversion is described by the derived definition, not done on any string in this
    // method.
    TransactionHolder holder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(holder);
    return (StringSource)_getSourceDefinition()._toLowercase(holder)._getSource(holder);
  }

  /**
   * Returns this object itself, with no holder and no validity check, because a StringSource
   * already has the requested class.
   */
  public StringSource toStringSource()
  {
    return this;
  }

  /**
   * Returns a StringSource containing the values of this StringSource,
   * modified by converting all alphabetic characters in the string to upper
   * case.
   * @return Returns a StringSource containing the values in this StringSource,
   *         modified by converting all alphabetic characters in the strings to
   *         upper case.
   */
  public final StringSource toUppercase()
  {
    // Same sequence as toLowercase, with _toUppercase as the derivation.
    TransactionHolder holder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(holder);
    return (StringSource)_getSourceDefinition()._toUppercase(holder)._getSource(holder);
  }

  /**
   * Returns a StringSource containing the values of this StringSource,
   * modified by removing any leading and trailing blank spaces.
   * @return Returns a StringSource containing the values in this StringSource,
   *         modified by removing any leading and trailing blank spaces.
   */
  public final StringSource trim()
  {
    // Removes blanks at both ends; trimLeading and trimTrailing follow the same sequence for one
    // end each.
    TransactionHolder holder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(holder);
    return (StringSource)_getSourceDefinition()._trim(holder)._getSource(holder);
  }

  /**
   * Returns a StringSource containing the values of this StringSource,
   * modified by removing any leading blank spaces.
   * @return Returns a StringSource containing the values in this StringSource,
   *         modified by removing any leading blank spaces.
   */
  public final StringSource trimLeading()
  {
    // Same sequence as trim, with _trimLeading as the derivation.
    TransactionHolder holder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(holder);
    return (StringSource)_getSourceDefinition()._trimLeading(holder)._getSource(holder);
  }

  /**
   * Returns a StringSource containing the values of this StringSource,
   * modified by removing any trailing blank spaces.
   * @return Returns a StringSource containing the values in this StringSource,
   *         modified by removing any trailing blank spaces.
   */
  public final StringSource trimTrailing()
  {
    // Same sequence as trim, with _trimTrailing as the derivation.
    TransactionHolder holder = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(holder);
    return (StringSource)_getSourceDefinition()._trimTrailing(holder)._getSource(holder);
  }

}
