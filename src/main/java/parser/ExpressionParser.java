/*
 * Turns an expression string into a token tree and evaluates it against JSON values. A static
 * initializer links nine operator rules into one chain. The constructor runs tokenize, which keeps
 * asking the chain to consume text from the current offset, then reorders the collected tokens and
 * hands them to TreeBuilder. evaluate passes a name-to-JSONObject map to the built tree.
 */
package parser;

import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import exception.ParseException;
import operator.Operator;
import operator.WhitespaceRule;
import operator.StringRule;
import operator.NumberRule;
import operator.TwoCharOperatorRule;
import operator.OneCharOperatorRule;
import operator.ConditionalRule;
import operator.BracketRule;
import operator.TemplateRule;
import operator.NameRule;
import rule.Rule;
import token.Token;
import tree.TreeBuilder;

public class ExpressionParser {
    public static final Rule defaultRule;

    static {
        Operator[] operators = new Operator[]{
                new WhitespaceRule(),
                new StringRule(),
                new NumberRule(),
                new TwoCharOperatorRule(),
                new OneCharOperatorRule(),
                new ConditionalRule(),
                new BracketRule(),
                new TemplateRule(),
                new NameRule()
        };
        // 链尾：不消耗任何字符，原样返回 offset
        Rule chain = new Rule() {
            @Override
            public int match(String sequence, int offset, Deque<Token> tokens) {
                return offset;
            }
        };
        // 从后往前把各条规则串成一条链，每条规则都拿到它后面的那一条
        for (int i = operators.length - 1; i > -1; i--) {
            Operator operator = operators[i];
            Rule next = chain;
            chain = new Rule() {
                @Override
                public int match(String sequence, int offset, Deque<Token> tokens) {
                    return operator.apply(sequence, offset, tokens, next);
                }
            };
        }
        defaultRule = chain;
    }

    public static ExpressionParser parse(String expression) {
        return new ExpressionParser(expression, defaultRule);
    }

    public Token tree;
    public String expression;

    public Deque<Token> tokens = new LinkedList<>(); // 词语素
    public final Rule rule;  // 词法规则，词素分析解析

    public ExpressionParser(final String expression, final Rule rule) {
        this.rule = rule;
        this.expression = expression;
        try {
            tokenize();
        } catch (Exception e) {
            // Any failure during tokenizing or tree building, including an unrecognized character,
            // surfaces as a ParseException carrying the expression.
            throw new ParseException(expression, e);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T evaluate(Map<String, JSONObject> values) {
        return (T) tree.evaluate(values);
    }

    @SuppressWarnings("unchecked")
    public <T> T evaluateJson(JSONObject value) {
        // The map holds only the entry "default_key", so every other name is looked up in value.
        final Map<String, JSONObject> map = new HashMap<String, JSONObject>();
        map.put("default_key", value);
        return evaluate(map);
    }

    /**
     * 生成表达式树
     */
    public final void tokenize() {
        int offset = 0, end, length = expression.length();
        while (offset < length) {
            end = rule.match(expression, offset, tokens);
            // No progress means no rule consumed anything. The message shows only the text already
            // consumed; if "a $ b" stops at offset 2, it shows "a ".
            if (end == offset) {
                throw new IllegalArgumentException("无法识别的表达式，解析过程预见无法识别的字符:" + expression.substring(0, offset));
            }
            offset = end;
        }

        List<Token> tokenList = new ArrayList<>();
        Token token;
        while ((token = tokens.pollFirst()) != null) {
            // Adding each polled token at index 0 reverses the deque: head-to-tail a, b, c becomes
            // the list c, b, a.
            tokenList.add(0, token);
        }
        tree = TreeBuilder.build(tokenList, expression, offset);

        // The deque is released once the tree exists; only tree is used afterwards.
        tokens = null;

    }


}
