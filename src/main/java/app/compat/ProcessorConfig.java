/*
 * Holds parse settings, namely the target Java version and the charset, along with two ordered
 * lists: listeners, filled here with Source wrappers, and hooks. The constructor registers these
 * in a fixed order. The RecordingHooks instance appears in both lists, so the counter that its
 * wrap installs is the one its process reads later. runParse applies the chosen version's rewriter
 * and then its validator, sending problems back into the result.
 */
package app.compat;

import ast.Node;
import app.rules.Java11Rewriter;
import app.rules.Java12Rewriter;
import app.rules.Java13Rewriter;
import app.rules.Java14Rewriter;
import app.rules.Java15Rewriter;
import app.rules.Java16Rewriter;
import app.rules.VarRewriter;
import app.validation.Java10Validator;
import app.validation.Java11Validator;
import app.validation.Java12Validator;
import app.validation.Java13Validator;
import app.validation.Java14Validator;
import app.validation.Java15Validator;
import app.validation.Java16Validator;
import app.validation.Java1_0Validator;
import app.validation.Java1_1Validator;
import app.validation.Java1_2Validator;
import app.validation.Java1_3Validator;
import app.validation.Java1_4Validator;
import app.validation.Java5Validator;
import app.validation.Java6Validator;
import app.validation.Java7Validator;
import app.validation.Java8Validator;
import app.validation.Java9Validator;
import app.validation.ProblemReporter;
import app.validation.Validator;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Optional;

public final class ProcessorConfig {
    /**
     * Defaults to JAVA_8, whose entry has a validator but no rewriter.
     */
    public JavaVersion javaVersion = JavaVersion.JAVA_8;
    public Charset charset = Sources.UTF8;
    public final ArrayList listeners = new ArrayList();
    public final ArrayList hooks = new ArrayList();

    public static void runParse(ProcessorConfig config, ParseResult result, ProcessorConfig target) {
        // config supplies the version, while target is the config handed to the rewriter.
        JavaVersion version = config.javaVersion;
        // A null version skips both steps. Otherwise a missing rewriter or validator is skipped on
        // its own, and the rewriter runs before the validator.
        if (version != null) {
            ParseResult.PostProcessor processor = version.postProcessor;
            if (processor != null) {
                processor.process(result, target);
            }

            Validator validator = version.validator;
            if (validator != null) {
                // Optional.get throws NoSuchElementException when the result holds no node, so
                // validation requires a parse that produced one.
                Node node = (Node)Optional.ofNullable(result.result).get();
                // The reporter forwards problems to a ResultCallback bound to this same result.
                validator.accept(node, new ProblemReporter(new ResultCallback(0, result)));
            }
        }

    }

    public static void notifyEnd(final ParseResult result, ProcessorConfig config) {
        config.getClass();
        Optional.ofNullable(null).ifPresent(new ResultConsumer(result));
    }

    public static void notifyStart(final ParseResult result, ProcessorConfig config, final Node node) {
        // Runs only when the result carries extra data, with the consumer bound to this config and
        // node.
        Optional.ofNullable(result.extra).ifPresent(new NodeDataConsumer(0, config, node));
    }

    // Wraps the source to count its line endings and stores the result on the parsed node.
    public final class RecordingHooks implements Sources.Wrapper, ParseResult.PostProcessor {
        /**
         * Null until wrap runs.
         */
        public LineEndingCounter source;

        @Override
        public final void process(final ParseResult<? extends Node> result, final ProcessorConfig config) {
            ProcessorConfig.this.getClass();
            // The line-ending consumer runs only when the parse produced a node, and it reads the
            // counter set by wrap.
            Optional.ofNullable(result.result).ifPresent(new LineEndingConsumer(0, this));
        }

        @Override
        public final Source wrap(final Source input) {
            ProcessorConfig.this.getClass();
            // Each call to wrap replaces the stored counter, so process sees the counter of the
            // source wrapped most recently.
            LineEndingCounter counter = new LineEndingCounter(input);
            this.source = counter;
            return counter;
        }
    }

    public ProcessorConfig() {
        // Pass-through hooks: wrap returns its input unchanged and process does nothing.
        class IdentityHooks implements Sources.Wrapper, ParseResult.PostProcessor {
            @Override
            public final Source wrap(final Source input) {
                ProcessorConfig.this.getClass();
                return input;
            }

            @Override
            public final void process(final ParseResult<? extends Node> result, final ProcessorConfig config) {
                ProcessorConfig.this.getClass();
            }
        }

        // Registration order in hooks is: identity, recording, StandardHook, version rewrite and
        // validation, end notification, then TrailingHook.
        IdentityHooks identityHooks = new IdentityHooks();
        this.listeners.add(identityHooks);
        this.hooks.add(identityHooks);

        RecordingHooks recordingHooks = new RecordingHooks();
        // Registered in both lists so that the counter created by its wrap is the same one its
        // process later reads.
        this.listeners.add(recordingHooks);
        this.hooks.add(recordingHooks);
        this.hooks.add(new StandardHook());
        this.hooks.add(new ParseResult.PostProcessor() {
            @Override
            public final void process(final ParseResult<? extends Node> result, final ProcessorConfig config) {
                // Passes this config as the source of the version and the caller's config as the
                // rewrite target.
                ProcessorConfig.runParse(ProcessorConfig.this, result, config);
            }
        });
        this.hooks.add(new ParseResult.PostProcessor() {
            @Override
            public final void process(final ParseResult<? extends Node> result, final ProcessorConfig config) {
                ProcessorConfig.notifyEnd(result, config);
            }
        });
        this.hooks.add(new TrailingHook());
    }

    /**
     * Versions up to JAVA_9 carry only a validator; from JAVA_10 onward each version also carries
     * a rewriter, with JAVA_10 using VarRewriter.
     */
    public static enum JavaVersion {
        JAVA_1_0(new Java1_0Validator(), null),
        JAVA_1_1(new Java1_1Validator(), null),
        JAVA_1_2(new Java1_2Validator(), null),
        JAVA_1_3(new Java1_3Validator(), null),
        JAVA_1_4(new Java1_4Validator(), null),
        JAVA_5(new Java5Validator(), null),
        JAVA_6(new Java6Validator(), null),
        JAVA_7(new Java7Validator(), null),
        JAVA_8(new Java8Validator(), null),
        JAVA_9(new Java9Validator(), null),
        JAVA_10(new Java10Validator(), new VarRewriter()),
        JAVA_11(new Java11Validator(), new Java11Rewriter()),
        JAVA_12(new Java12Validator(), new Java12Rewriter()),
        JAVA_13(new Java13Validator(), new Java13Rewriter()),
        JAVA_14(new Java14Validator(), new Java14Rewriter()),
        JAVA_15(new Java15Validator(), new Java15Rewriter()),
        JAVA_16(new Java16Validator(), new Java16Rewriter());

        public final Validator validator;
        public final ParseResult.PostProcessor postProcessor;
        public static final ProcessorConfig.JavaVersion[] NEWER_VERSIONS;

        static {
            // JAVA_13 through JAVA_16 count as newer.
            NEWER_VERSIONS = new ProcessorConfig.JavaVersion[]{JAVA_13, JAVA_14, JAVA_15, JAVA_16};
        }

        private JavaVersion(Java1_0Validator validator, VarRewriter postProcessor) {
            this.validator = validator;
            this.postProcessor = postProcessor;
        }

        public final boolean isNewer() {
            // Scans the four entries and compares by identity; for example, JAVA_14.isNewer() is
            // true and JAVA_12.isNewer() is false.
            return Arrays.stream(NEWER_VERSIONS).anyMatch(new EnumMatchPredicate(this));
        }
    }
}
