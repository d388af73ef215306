// Stand-in for Mixin's class transformation (the real Mixin library is on the classpath, but the
// stand-in host has no transforming class loader): reads each mixin config, finds every @Inject
// handler of the listed mixin classes and runs it at HEAD / RETURN of its target method, called
// from the stand-in target (BlockItem.place, TreeFeller.fellTree). The handlers' code is not changed.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public final class StandInMixins {
    private static final List<Handler> HANDLERS = new ArrayList<>();

    private StandInMixins() {
    }

    public static void addConfig(String resource) throws IOException, ReflectiveOperationException {
        JsonObject config;
        try (Reader reader = new InputStreamReader(open(resource), StandardCharsets.UTF_8)) {
            config = JsonParser.parseReader(reader).getAsJsonObject();
        }
        String mixinPackage = config.get("package").getAsString();
        for (String side : List.of("mixins", "server")) {
            if (config.has(side)) {
                for (JsonElement name : config.getAsJsonArray(side)) {
                    addMixin(mixinPackage + "." + name.getAsString());
                }
            }
        }
    }

    /** Runs the handlers injected at the given point of the target method, in registration order. */
    public static void fire(Class<?> target, String method, String at, Object[] arguments, CallbackInfoReturnable<?> cir) {
        for (Handler handler : HANDLERS) {
            // Targets and method names are matched as exact strings, unlike Mixin, which also
            // accepts descriptors and wildcards in method, and mixin priority plays no part in the
            // order.
            if (!handler.targets().contains(target.getName()) || !handler.method().equals(method) || !handler.at().equals(at)) {
                continue;
            }
            // Every target argument is passed before cir, so a handler declared with only the
            // callback, which Mixin allows, fails in invoke here.
            Object[] handlerArguments = new Object[arguments.length + 1];
            System.arraycopy(arguments, 0, handlerArguments, 0, arguments.length);
            handlerArguments[arguments.length] = cir;
            try {
                handler.handler().invoke(handler.instance(), handlerArguments);
            } catch (InvocationTargetException exception) {
                if (exception.getCause() instanceof RuntimeException runtime) {
                    throw runtime;
                }
                // Checked exceptions from a handler come out wrapped in IllegalStateException
                // rather than thrown as they are.
                throw new IllegalStateException(exception.getCause());
            } catch (IllegalAccessException exception) {
                throw new IllegalStateException(exception);
            }
        }
    }

    private static void addMixin(String className) throws IOException, ReflectiveOperationException {
        ClassNode node = new ClassNode();
        try (InputStream in = open(className.replace('.', '/') + ".class")) {
            new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
        }
        List<String> targets = readTargets(node);
        Class<?> mixinClass = Class.forName(className);
        Object instance = null;
        for (Method method : mixinClass.getDeclaredMethods()) {
            Inject inject = method.getAnnotation(Inject.class);
            if (inject == null) {
                continue;
            }
            method.setAccessible(true);
            // One shared instance of the mixin class receives the instance handler calls, whereas
            // Mixin merges the handler into the target so that this is the target object.
            if (!Modifier.isStatic(method.getModifiers()) && instance == null) {
                instance = instantiate(mixinClass);
            }
            for (String targetMethod : inject.method()) {
                for (At at : inject.at()) {
                    HANDLERS.add(new Handler(targets, targetMethod, at.value(), method,
                            Modifier.isStatic(method.getModifiers()) ? null : instance));
                }
            }
        }
    }

    /** @Mixin is kept in the class file only, so its targets are read with ASM. */
    @SuppressWarnings("unchecked")
    private static List<String> readTargets(ClassNode node) {
        List<String> targets = new ArrayList<>();
        for (AnnotationNode annotation : node.invisibleAnnotations) {
            if (!annotation.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;")) {
                continue;
            }
            for (int i = 0; i < annotation.values.size(); i += 2) {
                String name = (String) annotation.values.get(i);
                Object value = annotation.values.get(i + 1);
                if (name.equals("value")) {
                    for (Type type : (List<Type>) value) {
                        targets.add(type.getClassName());
                    }
                } else if (name.equals("targets")) {
                    targets.addAll((List<String>) value);
                }
            }
        }
        return targets;
    }

    /** An abstract mixin gets a concrete subclass in its own package so its instance handlers can run. */
    private static Object instantiate(Class<?> mixinClass) throws ReflectiveOperationException {
        if (!Modifier.isAbstract(mixinClass.getModifiers())) {
            return mixinClass.getDeclaredConstructor().newInstance();
        }
        String superName = Type.getInternalName(mixinClass);
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        writer.visit(Opcodes.V17, Opcodes.ACC_PUBLIC | Opcodes.ACC_SUPER, superName + "$StandIn", null, superName, null);
        var constructor = writer.visitMethod(Opcodes.ACC_PUBLIC, "<init>", "()V", null, null);
        constructor.visitCode();
        constructor.visitVarInsn(Opcodes.ALOAD, 0);
        constructor.visitMethodInsn(Opcodes.INVOKESPECIAL, superName, "<init>", "()V", false);
        constructor.visitInsn(Opcodes.RETURN);
        constructor.visitMaxs(0, 0);
        constructor.visitEnd();
        writer.visitEnd();
        Class<?> concrete = MethodHandles.privateLookupIn(mixinClass, MethodHandles.lookup()).defineClass(writer.toByteArray());
        return concrete.getDeclaredConstructor().newInstance();
    }

    private static InputStream open(String resource) throws IOException {
        InputStream in = StandInMixins.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) {
            throw new IOException("Missing resource " + resource);
        }
        return in;
    }

    private record Handler(List<String> targets, String method, String at, Method handler, Object instance) {
    }
}
