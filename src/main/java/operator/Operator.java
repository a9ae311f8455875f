package operator;

import java.util.Deque;

import rule.Rule;
import token.Token;

/**
 * A lexical rule that either recognises the text at offset (pushing its token and returning the
 * offset after it) or hands the same offset on to next.
 */
public interface Operator {
    int apply(String sequence, int offset, Deque<Token> tokens, Rule next);
}
