#!/usr/bin/env python3
"""Android resource step of the Maven build (Gradle's part, done with Debian's aapt2).

Usage: resources.py BASEDIR TARGET
- unpacks every AAR that Maven copied to TARGET/aars: classes.jar and libs/*.jar go into TARGET/classes;
- compiles each AAR's res (material's <macro> values expanded first, aapt2 2.19 rejects them) and src/main/res;
- links them against the framework table of android-all 14 into TARGET/resources.apk, pinning every
  resource of the app to the id that the given R.java holds (--stable-ids);
- writes a non-final R class for every AAR package from its R.txt and the linked ids;
- writes com/android/tools/test_config.properties for Robolectric.
"""
import glob, os, re, subprocess, sys, zipfile

base, target = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
APP = "com.valralin.retelar"
work = os.path.join(target, "aar-work")
flat = os.path.join(target, "res-flat")
classes = os.path.join(target, "classes")
gen = os.path.join(target, "generated-sources", "aar-r")
for d in (work, flat, classes, gen, os.path.join(target, "tmp")):
    os.makedirs(d, exist_ok=True)


def run(*cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit("%s failed:\n%s%s" % (" ".join(cmd[:3]), result.stdout, result.stderr))


def expand_macros(res_dir):
    macro = re.compile(r'<macro name="([^"]+)">(.*?)</macro>\s*', re.S)
    files = glob.glob(os.path.join(res_dir, "*", "*.xml"))
    texts = {f: open(f, encoding="utf-8").read() for f in files}
    macros = {}
    for text in texts.values():
        macros.update(dict(macro.findall(text)))
    if not macros:
        return
    use = re.compile(r"@macro/([A-Za-z0-9_.]+)")
    for f, text in texts.items():
        text = macro.sub("", text)
        while use.search(text):
            text = use.sub(lambda m: macros[m.group(1)], text)
        open(f, "w", encoding="utf-8").write(text)


libraries = {}  # package -> R.txt paths
overlays = []
for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(work, name)
    stamp = os.path.join(out, ".done")
    if not os.path.exists(stamp):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/")])
        res = os.path.join(out, "res")
        if os.path.isdir(res) and os.listdir(res):
            expand_macros(res)
            run("aapt2", "compile", "--dir", res, "-o", os.path.join(flat, name + ".zip"))
        open(stamp, "w").close()
    if os.path.exists(os.path.join(flat, name + ".zip")):
        overlays.append(os.path.join(flat, name + ".zip"))
    rtxt = os.path.join(out, "R.txt")
    if os.path.exists(rtxt) and os.path.getsize(rtxt):
        package = re.search(r'package="([^"]+)"', open(os.path.join(out, "AndroidManifest.xml")).read()).group(1)
        libraries.setdefault(package, []).append(rtxt)

app_flat = os.path.join(flat, "app.zip")
run("aapt2", "compile", "--dir", os.path.join(base, "src", "main", "res"), "-o", app_flat)

framework = os.path.join(target, "framework", "android-14.apk")
if not os.path.exists(framework):
    with zipfile.ZipFile(os.path.join(target, "framework", "android-all-14.jar")) as src, \
            zipfile.ZipFile(framework, "w", zipfile.ZIP_STORED) as dst:
        for entry in ("AndroidManifest.xml", "resources.arsc"):
            dst.writestr(entry, src.read(entry))

# Pin the app's resources to the ids of the given R.java.
stable = os.path.join(target, "stable-ids.txt")
with open(stable, "w") as f:
    kind = None
    for line in open(os.path.join(base, "src", "main", "java", *APP.split("."), "R.java")):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            kind = m.group(1)
        m = re.match(r"\s*public static int (\w+) = (\d+);", line)
        if m:
            res_name = m.group(1).replace("_", ".") if kind == "style" else m.group(1)
            f.write("%s:%s/%s = 0x%08x\n" % (APP, kind, res_name, int(m.group(2))))

apk = os.path.join(target, "resources.apk")
symbols = os.path.join(target, "R.txt")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
cmd = ["aapt2", "link", "-o", apk, "-I", framework, "--manifest", manifest, "--auto-add-overlay",
       "--stable-ids", stable, "--output-text-symbols", symbols]
for overlay in overlays + [app_flat]:
    cmd += ["-R", overlay]
run(*cmd)

# R classes of the libraries: their own symbols, with the linked ids.
linked = {}
for line in open(symbols):
    kind_type, rtype, rname, value = line.rstrip("\n").split(" ", 3)
    linked[(rtype, rname)] = (kind_type, value)
for package, rtxts in libraries.items():
    types, seen = {}, set()
    for line in (l for rtxt in rtxts for l in open(rtxt)):
        parts = line.split(" ", 3)
        if len(parts) < 4 or (parts[1], parts[2]) not in linked or (parts[1], parts[2]) in seen:
            continue
        seen.add((parts[1], parts[2]))
        kind_type, value = linked[(parts[1], parts[2])]
        value = value.replace("{", "{ ").strip() if kind_type == "int[]" else value
        types.setdefault(parts[1], []).append("    public static %s %s = %s;" % (kind_type, parts[2], value))
    path = os.path.join(gen, *package.split("."))
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, "R.java"), "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % package)
        for rtype, fields in sorted(types.items()):
            f.write("  public static final class %s {\n%s\n  }\n" % (rtype, "\n".join(fields)))
        f.write("}\n")

config = os.path.join(classes, "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
            % (manifest, apk, APP))
