#!/usr/bin/env python3
"""The Android steps of the Maven build, which Maven has no plugin for here.

unpack TARGET: each AAR that build/aar copied to TARGET/aars gives its classes (classes.jar and
    libs/*.jar) to TARGET/classes, its resources to TARGET/aar-res/NAME/res and its package to
    TARGET/aar-res/packages.txt. Debian's aapt only reads the resources after four rewrites.
link ROOT AARS TARGET: aapt links src/main/res with the libraries' resources, and src/main/assets, into
    TARGET/resources.apk and writes the R classes of the app and of every library; Robolectric
    finds the APK through com/android/tools/test_config.properties.
"""
import io, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.obrinex.bigfont"


def rewrite(name, text):
    # This aapt's framework has no android:lStar; an attribute of the app's own takes its place,
    # so that core's R keeps the ColorStateListItem_android_lStar index that it reads.
    text = text.replace('<attr name="android:lStar"/>', '<attr format="float" name="android_lStar"/>')
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]*)"', r'<attr name="\1"', text)
    text = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
    if "/layout" in name:
        text = text.replace('"@id/', '"@+id/')
    return text


def extract_jar(data, classes):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if entry.endswith("/") or entry.startswith("META-INF/MANIFEST"):
                continue
            path = os.path.join(classes, entry)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(jar.read(entry))


def unpack(target):
    classes = os.path.join(target, "classes")
    res_root = os.path.join(target, "aar-res")
    shutil.rmtree(res_root, ignore_errors=True)
    os.makedirs(res_root)
    packages = []
    for aar in sorted(os.listdir(os.path.join(target, "aars"))):
        name = aar[:-len(".aar")]
        with zipfile.ZipFile(os.path.join(target, "aars", aar)) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    extract_jar(z.read(entry), classes)
                elif entry.startswith("res/") and not entry.endswith("/"):
                    path = os.path.join(res_root, name, entry)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    data = z.read(entry)
                    if entry.endswith(".xml"):
                        data = rewrite(entry, data.decode("utf-8")).encode("utf-8")
                    with open(path, "wb") as f:
                        f.write(data)
                elif entry == "AndroidManifest.xml":
                    package = re.search(r'package="([^"]+)"', z.read(entry).decode("utf-8"))
                    if package:
                        packages.append(package.group(1))
    with open(os.path.join(res_root, "packages.txt"), "w") as f:
        f.write(":".join(sorted(set(packages))))


def link(root, aars, target):
    res_root = os.path.join(aars, "aar-res")
    res_dirs = [os.path.join(root, "src/main/res")]
    res_dirs += [os.path.join(res_root, d, "res") for d in sorted(os.listdir(res_root))
                 if os.path.isdir(os.path.join(res_root, d, "res"))]
    with open(os.path.join(res_root, "packages.txt")) as f:
        packages = f.read().strip()
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, "resources.apk")
    manifest = os.path.join(root, "src/main/AndroidManifest.xml")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest,
               "-I", FRAMEWORK, "-J", gen, "-F", apk]
    if packages:
        command += ["--extra-packages", packages]
    for d in res_dirs:
        if os.path.isdir(d):
            command += ["-S", d]
    assets = os.path.join(root, "src/main/assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    subprocess.run(command, check=True)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                % (os.path.abspath(apk), os.path.abspath(manifest), APP_PACKAGE))


if __name__ == "__main__":
    if sys.argv[1] == "unpack":
        unpack(sys.argv[2])
    else:
        link(*sys.argv[2:5])
