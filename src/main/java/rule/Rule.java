package rule;

import java.util.Deque;

import token.Token;

/**
 * One link of the lexical chain: matches at offset, pushes what it recognised onto tokens and
 * returns the offset after it. Returning offset unchanged means nothing was recognised.
 */
public interface Rule {
    int match(String sequence, int offset, Deque<Token> tokens);
}
