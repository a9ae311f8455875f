package tree;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import token.Token;

/**
 * Builds the expression tree from the tokens in source order, by precedence from loosest to
 * tightest: ?:, ||, &&, == !=, < > <= >=, + -, * / %, unary ! -, then member access (.name, [i])
 * on a value, name, or group in ( ) or ${ }.
 */
public class TreeBuilder {
    private final List<Token> tokens;
    private final String expression;
    private int index;

    private TreeBuilder(List<Token> tokens, String expression) {
        this.tokens = tokens;
        this.expression = expression;
    }

    /**
     * @param offset where tokenizing stopped, the end of the expression
     */
    public static Token build(List<Token> tokens, String expression, int offset) {
        TreeBuilder builder = new TreeBuilder(tokens, expression);
        Token tree = builder.conditional();
        if (builder.index < tokens.size()) {
            throw builder.error("多余的 " + tokens.get(builder.index));
        }
        return tree;
    }

    private Token conditional() {
        Token condition = binary(0);
        if (!accept("?")) {
            return condition;
        }
        Token yes = conditional();
        expect(":");
        Token no = conditional();
        return values -> truthy(condition.evaluate(values)) ? yes.evaluate(values) : no.evaluate(values);
    }

    private static final String[][] LEVELS = {
            {"||"}, {"&&"}, {"==", "!="}, {"<", ">", "<=", ">="}, {"+", "-"}, {"*", "/", "%"}
    };

    private Token binary(int level) {
        if (level == LEVELS.length) {
            return unary();
        }
        Token left = binary(level + 1);
        String op;
        while ((op = acceptAny(LEVELS[level])) != null) {
            Token l = left, r = binary(level + 1);
            String o = op;
            left = values -> apply(o, l, r, values);
        }
        return left;
    }

    private Token unary() {
        if (accept("!")) {
            Token operand = unary();
            return values -> !truthy(operand.evaluate(values));
        }
        if (accept("-")) {
            Token operand = unary();
            return values -> arithmetic("-", 0L, operand.evaluate(values));
        }
        return postfix(primary());
    }

    private Token postfix(Token target) {
        while (true) {
            Token owner = target;
            if (accept(".")) {
                Token name = next();
                if (!(name instanceof Token.Name)) {
                    throw error(". 后应是名字");
                }
                String field = ((Token.Name) name).name;
                target = values -> member(owner.evaluate(values), field);
            } else if (accept("[")) {
                Token key = conditional();
                expect("]");
                target = values -> member(owner.evaluate(values), key.evaluate(values));
            } else {
                return target;
            }
        }
    }

    private Token primary() {
        if (accept("(")) {
            Token inner = conditional();
            expect(")");
            return inner;
        }
        if (accept("${")) {
            Token inner = conditional();
            expect("}");
            return inner;
        }
        Token token = next();
        if (token instanceof Token.Symbol) {
            throw error("意外的 " + token);
        }
        return token;
    }

    private Token next() {
        if (index >= tokens.size()) {
            throw error("表达式不完整");
        }
        return tokens.get(index++);
    }

    private boolean accept(String symbol) {
        return acceptAny(symbol) != null;
    }

    private String acceptAny(String... symbols) {
        if (index < tokens.size() && tokens.get(index) instanceof Token.Symbol) {
            String text = ((Token.Symbol) tokens.get(index)).text;
            for (String symbol : symbols) {
                if (symbol.equals(text)) {
                    index++;
                    return text;
                }
            }
        }
        return null;
    }

    private void expect(String symbol) {
        if (!accept(symbol)) {
            throw error("缺少 " + symbol);
        }
    }

    private IllegalArgumentException error(String message) {
        return new IllegalArgumentException(message + " (第 " + index + " 个词素): " + expression);
    }

    private static Object apply(String op, Token left, Token right, Map<String, JSONObject> values) {
        Object a = left.evaluate(values);
        switch (op) {
            case "||":
                return truthy(a) || truthy(right.evaluate(values));
            case "&&":
                return truthy(a) && truthy(right.evaluate(values));
        }
        Object b = right.evaluate(values);
        switch (op) {
            case "==":
                return same(a, b);
            case "!=":
                return !same(a, b);
            case "<":
                return number(a).doubleValue() < number(b).doubleValue();
            case ">":
                return number(a).doubleValue() > number(b).doubleValue();
            case "<=":
                return number(a).doubleValue() <= number(b).doubleValue();
            case ">=":
                return number(a).doubleValue() >= number(b).doubleValue();
            case "+":
                if (a instanceof String || b instanceof String) {
                    return String.valueOf(a) + b;
                }
        }
        return arithmetic(op, a, b);
    }

    private static Object arithmetic(String op, Object a, Object b) {
        Number x = number(a), y = number(b);
        if (whole(x) && whole(y)) {
            long l = x.longValue(), r = y.longValue();
            switch (op) {
                case "+":
                    return l + r;
                case "-":
                    return l - r;
                case "*":
                    return l * r;
                case "/":
                    return l / r;
                default:
                    return l % r;
            }
        }
        double l = x.doubleValue(), r = y.doubleValue();
        switch (op) {
            case "+":
                return l + r;
            case "-":
                return l - r;
            case "*":
                return l * r;
            case "/":
                return l / r;
            default:
                return l % r;
        }
    }

    private static boolean whole(Number n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }

    private static Number number(Object value) {
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof String) {
            String text = (String) value;
            return text.matches("-?\\d+") ? (Number) Long.parseLong(text) : (Number) Double.parseDouble(text);
        }
        throw new IllegalArgumentException("不是数字: " + value);
    }

    private static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return String.valueOf(a).equals(String.valueOf(b));
    }

    private static boolean truthy(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0;
        }
        if (value instanceof String) {
            return !((String) value).isEmpty();
        }
        return value != null;
    }

    private static Object member(Object owner, Object key) {
        Object value = null;
        if (owner instanceof JSONObject) {
            value = ((JSONObject) owner).opt(String.valueOf(key));
        } else if (owner instanceof JSONArray && key instanceof Number) {
            value = ((JSONArray) owner).opt(((Number) key).intValue());
        }
        return Token.unwrap(value);
    }
}
