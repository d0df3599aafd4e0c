/*
 * InstanceSource that hands out a TokenInfo through provideToken().
 */
package app.core;

public interface TokenModule extends InstanceSource {
    TokenInfo provideToken();
}
