/*
 * Declares an abstract activity base that adds no members to BaseComponent.
 */
package ixravio;

public abstract class AbstractBaseActivity extends BaseComponent {}
